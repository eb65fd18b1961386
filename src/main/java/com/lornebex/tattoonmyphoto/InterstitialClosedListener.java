package com.lornebex.tattoonmyphoto;

import android.content.Intent;

import com.lornebex.tattoonmyphoto.Activityies.ShareImageActivity;

// SKELETON: helper fills in.
public class InterstitialClosedListener extends AdEventListener {
    public final ShareImageActivity activity;
    public final Intent intent;
    public final AdLoadingDialog dialog;

    public InterstitialClosedListener(ShareImageActivity activity, Intent intent, AdLoadingDialog adLoadingDialog) {
        this.activity = activity;
        this.intent = intent;
        this.dialog = adLoadingDialog;
    }
}
