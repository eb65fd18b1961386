package com.lornebex.tattoonmyphoto;

import android.app.Activity;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

/**
 * Hands the trimmed text sticker back to the editor once the interstitial failed to load or was
 * closed; shows the interstitial once it has loaded.
 */
public class InterstitialListener extends AdEventListener {
    public final TextStickerActivity activity;
    public final AdLoadingDialog dialog;

    public InterstitialListener(TextStickerActivity activity, AdLoadingDialog adLoadingDialog) {
        this.activity = activity;
        this.dialog = adLoadingDialog;
    }

    @Override
    public void launchIntent() {
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        TextStickerActivity.cachedBitmap = TextStickerActivity.captureTrimmedBitmap(this.activity);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onFailure() {
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        if (TextStickerActivity.getInterstitialAd(this.activity) != null && TextStickerActivity.getInterstitialAd(this.activity).isLoaded()) {
            TextStickerActivity.getInterstitialAd(this.activity).ad.show();
        }
    }

    @Override
    public void onErrorLaunch(int i) {
        launchIntent();
    }
}
