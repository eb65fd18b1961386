package com.lornebex.tattoonmyphoto;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ad SDK's native ad implementation: plain fields behind NativeAdData.
 */
public class NativeAdImpl implements NativeAdData {
    public String headline;
    public String body;
    public String callToAction;
    public Double starRating;
    public String advertiser;
    public Image icon;

    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }
}
