package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

/**
 * Opens the camera once the interstitial failed to load or was closed.
 */
public class CameraAdCallback extends DismissAndLaunchListener {
    public CameraAdCallback(FirstActivity firstActivity, AdLoadingDialog adLoadingDialog) {
        super(firstActivity, null, adLoadingDialog);
    }

    @Override
    public void launchIntent() {
        FirstActivity.accessOpenCamera(this.activity);
    }

    @Override
    public void onErrorLaunch(int i) {
        super.onErrorLaunch(i);
        FirstActivity.accessOpenCamera(this.activity);
    }
}
