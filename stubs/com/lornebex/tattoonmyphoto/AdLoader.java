package com.lornebex.tattoonmyphoto;

import android.content.Context;

/**
 * Stand-in for the ad SDK's native ad loader: every load reports NO_FILL to the builder's
 * AdListenerWrapper, so no native ad reaches the NativeAdListenerWrapper.
 */
public class AdLoader {
    public final AdLoaderBuilder built;

    public AdLoader(Context context, AdLoaderBuilder built) {
        this.built = built;
    }

    public void loadAd(AdRequest2 request) {
        built.adapter.postNoFill();
    }
}
