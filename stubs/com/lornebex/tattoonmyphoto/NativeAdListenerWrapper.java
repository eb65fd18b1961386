package com.lornebex.tattoonmyphoto;

/**
 * Stand-in for the ad SDK's native ad listener bridge: holds the app's callback for a loaded
 * native ad (the stand-in never loads one).
 */
public class NativeAdListenerWrapper {
    public final NativeAdCallback callback;

    public NativeAdListenerWrapper(NativeAdCallback callback) {
        this.callback = callback;
    }
}
