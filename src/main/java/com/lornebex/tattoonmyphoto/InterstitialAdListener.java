package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

// The editor's "Done" ad: once it is closed or fails to load, the picture goes to the share screen.
public class InterstitialAdListener extends AdEventListener {
    public final EditActivity activity;
    public final AdLoadingDialog dialog;

    public InterstitialAdListener(EditActivity activity, AdLoadingDialog adLoadingDialog) {
        this.activity = activity;
        this.dialog = adLoadingDialog;
    }

    @Override
    public void launchIntent() {
        dismissDialog();
        EditActivity.shareImage(activity);
    }

    // The ad loaded.
    @Override
    public void onFailure() {
        dismissDialog();
        if (EditActivity.getInterstitialAd(activity) != null && EditActivity.getInterstitialAd(activity).isLoaded()) {
            EditActivity.getInterstitialAd(activity).ad.show();
        }
    }

    @Override
    public void onErrorLaunch(int i) {
        launchIntent();
    }

    public void dismissDialog() {
        try {
            // Any exception while dismissing is swallowed so the steps after it still run.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }
}
