package com.lornebex.tattoonmyphoto;

/**
 * Stand-in for the ad SDK's ad listener (no ad network here). The app's listeners extend it and
 * override what they need; every load of this stand-in ends in onErrorLaunch with NO_FILL (3).
 */
public abstract class AdEventListener {
    // The ad was closed.
    public void launchIntent() {
    }

    // The ad loaded.
    public void onFailure() {
    }

    // The load failed with an error code.
    public void onErrorLaunch(int errorCode) {
    }

    public void onCancelled() {
    }

    public void onShown() {
    }

    public void onHidden() {
    }

    public void onStarted() {
    }
}
