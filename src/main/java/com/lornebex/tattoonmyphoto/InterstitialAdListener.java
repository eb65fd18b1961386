package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

// SKELETON: helper fills in.
public class InterstitialAdListener extends AdEventListener {
    public final EditActivity activity;
    public final AdLoadingDialog dialog;

    public InterstitialAdListener(EditActivity activity, AdLoadingDialog adLoadingDialog) {
        this.activity = activity;
        this.dialog = adLoadingDialog;
    }
}
