/*
 * Builds an intent for FirstActivity and hands it to the share screen's showInterstitial. No line
 * here starts that activity or finishes the share screen itself.
 */
package com.lornebex.tattoonmyphoto;

import android.content.Intent;
import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;
import com.lornebex.tattoonmyphoto.Activityies.ShareImageActivity;

/**
 * Goes back to the home screen by way of an interstitial.
 */
public class HomeClickListener implements View.OnClickListener {
    public final ShareImageActivity activity;

    public HomeClickListener(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showInterstitial(new Intent(this.activity, FirstActivity.class));
    }
}
