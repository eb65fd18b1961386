package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

// SKELETON: helper fills in.
public class InterstitialListener extends AdEventListener {
    public final TextStickerActivity activity;
    public final AdLoadingDialog dialog;

    public InterstitialListener(TextStickerActivity activity, AdLoadingDialog adLoadingDialog) {
        this.activity = activity;
        this.dialog = adLoadingDialog;
    }
}
