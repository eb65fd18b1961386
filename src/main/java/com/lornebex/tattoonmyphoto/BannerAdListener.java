package com.lornebex.tattoonmyphoto;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows a screen's banner container only while a banner is loaded.
 */
public class BannerAdListener extends AdEventListener {
    public final Activity activity;
    public final LinearLayout container;

    public BannerAdListener(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    // The ad loaded.
    @Override
    public void onFailure() {
        this.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorLaunch(int i) {
        this.container.setVisibility(View.GONE);
    }
}
