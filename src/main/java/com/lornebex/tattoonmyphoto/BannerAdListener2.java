package com.lornebex.tattoonmyphoto;

import android.view.View;
import android.widget.LinearLayout;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

/**
 * Shows the banner's container only while a banner is loaded.
 */
public class BannerAdListener2 extends AdEventListener {
    public final TextStickerActivity activity;
    public final LinearLayout container;

    public BannerAdListener2(TextStickerActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onFailure() {
        this.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorLaunch(int i) {
        this.container.setVisibility(View.GONE);
    }
}
