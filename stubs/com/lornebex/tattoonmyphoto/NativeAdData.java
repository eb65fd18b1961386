package com.lornebex.tattoonmyphoto;

/**
 * Stand-in for the ad SDK's native ad: the assets that the native ad view shows.
 */
public interface NativeAdData {
    String getHeadline();

    String getBody();

    String getCallToAction();

    Double getStarRating();

    String getAdvertiser();
}
