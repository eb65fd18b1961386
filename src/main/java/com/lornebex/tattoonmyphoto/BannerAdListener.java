package com.lornebex.tattoonmyphoto;

import android.widget.LinearLayout;

import com.lornebex.tattoonmyphoto.Activityies.ShareImageActivity;

// SKELETON: helper fills in.
public class BannerAdListener extends AdEventListener {
    public final ShareImageActivity activity;
    public final LinearLayout container;

    public BannerAdListener(ShareImageActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
}
