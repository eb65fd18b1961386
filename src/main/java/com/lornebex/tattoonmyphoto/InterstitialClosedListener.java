package com.lornebex.tattoonmyphoto;

import android.content.Intent;

import com.lornebex.tattoonmyphoto.Activityies.ShareImageActivity;

/**
 * Leaves the share screen for the intent once the interstitial has failed to load or been closed;
 * shows the interstitial when it loads.
 */
public class InterstitialClosedListener extends AdEventListener {
    public final ShareImageActivity activity;
    public final Intent intent;
    public final AdLoadingDialog dialog;

    public InterstitialClosedListener(ShareImageActivity activity, Intent intent, AdLoadingDialog adLoadingDialog) {
        this.activity = activity;
        this.intent = intent;
        this.dialog = adLoadingDialog;
    }

    // The ad was closed.
    @Override
    public void launchIntent() {
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        this.activity.startActivity(this.intent);
        this.activity.finish();
    }

    // The ad loaded.
    @Override
    public void onFailure() {
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.ad.show();
        }
    }

    @Override
    public void onErrorLaunch(int i) {
        launchIntent();
    }
}
