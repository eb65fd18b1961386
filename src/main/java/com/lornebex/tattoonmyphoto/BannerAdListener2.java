package com.lornebex.tattoonmyphoto;

import android.widget.LinearLayout;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

// SKELETON: helper fills in.
public class BannerAdListener2 extends AdEventListener {
    public final TextStickerActivity activity;
    public final LinearLayout container;

    public BannerAdListener2(TextStickerActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
}
