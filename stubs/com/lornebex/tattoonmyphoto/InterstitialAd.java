package com.lornebex.tattoonmyphoto;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial: never loads, so isLoaded is false and every load
 * reports NO_FILL to the listener. The callers reach its loader under several names.
 */
public class InterstitialAd {
    public final MediationListenerAdapter adapter = new MediationListenerAdapter();
    public final Loader internalAd = new Loader();
    public final Loader loader = internalAd;
    public final Loader adController = internalAd;
    public final Loader adManager = internalAd;
    public final Loader ad = internalAd;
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

        public void loadRequest(AdRequest2.Params request) {
            adapter.postNoFill();
        }

        public void show() {
        }
    }
}
