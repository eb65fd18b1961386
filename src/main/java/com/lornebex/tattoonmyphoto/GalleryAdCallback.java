package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

/**
 * Opens the image picker once the interstitial failed to load or was closed.
 */
public class GalleryAdCallback extends DismissAndLaunchListener {
    public GalleryAdCallback(FirstActivity firstActivity, AdLoadingDialog adLoadingDialog) {
        super(firstActivity, null, adLoadingDialog);
    }

    @Override
    public void launchIntent() {
        FirstActivity.accessStartImagePicker(this.activity);
    }

    @Override
    public void onErrorLaunch(int i) {
        super.onErrorLaunch(i);
        FirstActivity.accessStartImagePicker(this.activity);
    }
}
