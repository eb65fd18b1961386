/*
 * Ad event listener for FirstActivity that closes the loading dialog and then either shows the
 * loaded interstitial or moves on to the given intent. On a launch error it starts the intent and
 * finishes the activity and its affinity; shown, hidden, started and cancelled events are ignored.
 */
package com.lornebex.tattoonmyphoto;

import android.content.Intent;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

public class DismissAndLaunchListener extends AdEventListener {
    public final FirstActivity activity;
    public final Intent intent;
    public final AdLoadingDialog dialog;

    public DismissAndLaunchListener(FirstActivity firstActivity, Intent intent, AdLoadingDialog adLoadingDialog) {
        this.activity = firstActivity;
        this.intent = intent;
        this.dialog = adLoadingDialog;
    }

    @Override
    public void launchIntent() {
        // With a null intent nothing is started and the activity stays open.
        if (this.intent != null) {
            this.activity.startActivity(this.intent);
            this.activity.finish();
            // finishAffinity also finishes the activities below this one in the same task, so back
            // does not return to them.
            this.activity.finishAffinity();
        }
    }

    // Hides the loading dialog and shows the interstitial once it is ready.
    @Override
    public void onFailure() {
        // Dismissing is wrapped so that an exception here does not stop the interstitial check
        // that follows.
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        // The interstitial is shown only when FirstActivity's accessor returns a non-null ad that
        // reports isLoaded; otherwise the handler just returns after closing the dialog.
        if (FirstActivity.accessInterstitialAd(this.activity) != null && FirstActivity.accessInterstitialAd(this.activity).isLoaded()) {
            FirstActivity.accessInterstitialAd(this.activity).internalAd.show();
        }
    }

    @Override
    public void onErrorLaunch(int i) {
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        // Same null guard as launchIntent, applied after the dialog is closed.
        if (this.intent != null) {
            this.activity.startActivity(this.intent);
            this.activity.finish();
            this.activity.finishAffinity();
        }
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onStarted() {
    }
}
