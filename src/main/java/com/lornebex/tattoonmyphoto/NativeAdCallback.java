package com.lornebex.tattoonmyphoto;

import android.app.Dialog;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

// SKELETON: helper fills in.
public class NativeAdCallback {
    public final FirstActivity activity;
    public final Dialog dialog;

    public NativeAdCallback(FirstActivity firstActivity, Dialog dialog) {
        this.activity = firstActivity;
        this.dialog = dialog;
    }

    public void onAdLoaded(NativeAdData nativeAd) {
    }
}
