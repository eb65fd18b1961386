package com.lornebex.tattoonmyphoto;

import android.content.Context;

/**
 * Stand-in for the ad SDK's service entry point, which hands out native ad loader builders.
 */
public final class AdsServiceHolder {
    public static final AdsServiceHolder instance = new AdsServiceHolder();
    public final BuilderFactory builderFactory = new BuilderFactory();

    public static final class BuilderFactory {
        public AdLoaderBuilder createAdLoaderBuilder(Context context, String adUnitId, AdapterCreator creator) {
            return new AdLoaderBuilder();
        }
    }
}
