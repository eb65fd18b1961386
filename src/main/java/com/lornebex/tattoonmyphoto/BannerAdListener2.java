package com.lornebex.tattoonmyphoto;

import android.widget.LinearLayout;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

/**
 * The text screen's banner: its container shows as the share screen's does.
 */
public class BannerAdListener2 extends BannerAdListener {
    public BannerAdListener2(TextStickerActivity activity, LinearLayout container) {
        super(activity, container);
    }
}
