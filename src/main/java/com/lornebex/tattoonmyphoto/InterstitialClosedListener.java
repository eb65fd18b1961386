package com.lornebex.tattoonmyphoto;

import android.content.Intent;

import com.lornebex.tattoonmyphoto.Activityies.ShareImageActivity;

/**
 * Leaves the share screen for the intent once the interstitial has failed to load or been closed;
 * shows the interstitial when it loads.
 */
public class InterstitialClosedListener extends AdDialogListener {
    public final ShareImageActivity activity;
    public final Intent intent;

    public InterstitialClosedListener(ShareImageActivity activity, Intent intent, AdLoadingDialog adLoadingDialog) {
        super(adLoadingDialog);
        this.activity = activity;
        this.intent = intent;
    }

    // The ad was closed.
    @Override
    public void launchIntent() {
        dismissDialog();
        this.activity.startActivity(this.intent);
        this.activity.finish();
    }

    @Override
    public void onFailure() {
        dismissAndShow(this.activity.interstitialAd);
    }

    @Override
    public void onErrorLaunch(int i) {
        launchIntent();
    }
}
