package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

/**
 * Opens My album once the interstitial failed to load or was closed.
 */
public class CaptureAdCallback extends DismissAndLaunchListener {
    public CaptureAdCallback(FirstActivity firstActivity, AdLoadingDialog adLoadingDialog) {
        super(firstActivity, null, adLoadingDialog);
    }

    @Override
    public void launchIntent() {
        FirstActivity.accessOpenMyAlbum(this.activity);
    }

    @Override
    public void onErrorLaunch(int i) {
        super.onErrorLaunch(i);
        FirstActivity.accessOpenMyAlbum(this.activity);
    }
}
