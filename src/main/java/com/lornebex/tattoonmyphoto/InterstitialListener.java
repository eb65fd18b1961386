package com.lornebex.tattoonmyphoto;

import android.app.Activity;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

/**
 * Hands the trimmed text sticker back to the editor once the interstitial failed to load or was
 * closed; shows the interstitial once it has loaded.
 */
public class InterstitialListener extends AdDialogListener {
    public final TextStickerActivity activity;

    public InterstitialListener(TextStickerActivity activity, AdLoadingDialog adLoadingDialog) {
        super(adLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void launchIntent() {
        dismissDialog();
        TextStickerActivity.cachedBitmap = TextStickerActivity.captureTrimmedBitmap(this.activity);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onFailure() {
        dismissAndShow(TextStickerActivity.getInterstitialAd(this.activity));
    }

    @Override
    public void onErrorLaunch(int i) {
        launchIntent();
    }
}
