/*
 * Runs when a native ad has loaded. It inflates native_ad_unified and stores the view through
 * accessSetNativeAdView. It then fills the view with the ad's content, makes it the only child of
 * the exit dialog's nativead_place frame, and hides the rate-us layout.
 */
package com.lornebex.tattoonmyphoto;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

/**
 * Shows a loaded native ad in the exit dialog, in place of the rate-us layout.
 */
public class NativeAdCallback {
    public final FirstActivity activity;
    public final Dialog dialog;

    public NativeAdCallback(FirstActivity firstActivity, Dialog dialog) {
        this.activity = firstActivity;
        this.dialog = dialog;
    }

    public void onAdLoaded(NativeAdData nativeAd) {
        UnifiedNativeAdView adView = FirstActivity.accessSetNativeAdView(this.activity,
                (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_ad_unified, null));
        FirstActivity.populateNativeAdView(nativeAd, adView);
        FrameLayout place = (FrameLayout) this.dialog.findViewById(R.id.nativead_place);
        // Clearing the frame first keeps an earlier ad view from sitting beside the new one.
        place.removeAllViews();
        place.addView(adView);
        FirstActivity.accessRateUsLayout(this.activity).setVisibility(View.GONE);
    }
}
