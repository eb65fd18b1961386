package com.lornebex.tattoonmyphoto;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial: never loads, so isLoaded is false and every load
 * reports NO_FILL to the listener.
 */
public class InterstitialAd {
    public final MediationListenerAdapter adapter = new MediationListenerAdapter();
    public final Loader internalAd = new Loader();
    public String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        adapter.listener = new AdListenerWrapper(listener);
    }

    public boolean isLoaded() {
        return false;
    }

    public class Loader {
        public void loadAd(AdRequest2.Params request) {
            adapter.postNoFill();
        }

        public void show() {
        }
    }
}
