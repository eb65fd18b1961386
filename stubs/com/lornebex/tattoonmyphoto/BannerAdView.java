package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view: an empty view whose every load reports NO_FILL to the
 * listener set by then.
 */
public class BannerAdView extends View {
    public final MediationListenerAdapter adapter = new MediationListenerAdapter();
    public AdSize adSize;
    public String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest2 request) {
        adapter.postNoFill();
    }

    public void setAdListener(AdEventListener listener) {
        adapter.listener = new AdListenerWrapper(listener);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
