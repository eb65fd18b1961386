package com.lornebex.tattoonmyphoto;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.AdRequest;

/**
 * Stand-in for the ad SDK's mediation adapter: holds the listener that a load reports to. The
 * stand-in never fills a request, so every load posts a NO_FILL failure to the main thread; the
 * listener is read when that runs, so it may be set after the load was asked for.
 */
public class MediationListenerAdapter {
    public AdListenerWrapper listener;

    public void postNoFill() {
        new Handler(Looper.getMainLooper()).post(new AdFailureNotifier(this, AdRequest.ErrorCode.NO_FILL));
    }
}
