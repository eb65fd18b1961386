package com.lornebex.tattoonmyphoto;

/**
 * An interstitial's listener that holds the loading dialog shown while the ad loads.
 */
public abstract class AdDialogListener extends AdEventListener {
    public final AdLoadingDialog dialog;

    public AdDialogListener(AdLoadingDialog adLoadingDialog) {
        this.dialog = adLoadingDialog;
    }

    public void dismissDialog() {
        try {
            // Any exception while dismissing is swallowed so the steps after it still run.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    // The ad loaded: the dialog goes and the ad shows.
    public void dismissAndShow(InterstitialAd interstitialAd) {
        dismissDialog();
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.internalAd.show();
        }
    }
}
