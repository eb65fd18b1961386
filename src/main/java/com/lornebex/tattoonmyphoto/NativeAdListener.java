package com.lornebex.tattoonmyphoto;

import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

/**
 * When the native ad fails to load, the exit dialog shows the rate-us layout instead, and a tap on
 * it opens the store.
 */
public class NativeAdListener extends AdEventListener implements View.OnClickListener {
    public final FirstActivity activity;

    public NativeAdListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override
    public void onErrorLaunch(int i) {
        FirstActivity.accessRateUsLayout(this.activity).setVisibility(View.VISIBLE);
        FirstActivity.accessRateUsLayout(this.activity).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        FirstActivity.accessOpenPlayStore(this.activity);
    }
}
