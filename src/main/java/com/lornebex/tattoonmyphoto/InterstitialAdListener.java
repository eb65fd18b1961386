package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

// The editor's "Done" ad: once it is closed or fails to load, the picture goes to the share screen.
public class InterstitialAdListener extends AdDialogListener {
    public final EditActivity activity;

    public InterstitialAdListener(EditActivity activity, AdLoadingDialog adLoadingDialog) {
        super(adLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void launchIntent() {
        dismissDialog();
        EditActivity.shareImage(activity);
    }

    @Override
    public void onFailure() {
        dismissAndShow(EditActivity.getInterstitialAd(activity));
    }

    @Override
    public void onErrorLaunch(int i) {
        launchIntent();
    }
}
