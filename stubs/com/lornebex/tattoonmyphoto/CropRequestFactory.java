package com.lornebex.tattoonmyphoto;

import android.net.Uri;
import android.util.Log;

import com.google.ads.AdRequest;

/**
 * Stand-in for two outside libraries' static helpers: the ad SDK's logging and error-code
 * conversion, and the image cropper's entry point (create gives a request for the crop screen).
 */
public final class CropRequestFactory {
    public static final String TAG = "Ads";

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static int convertErrorCode(AdRequest.ErrorCode errorCode) {
        switch (errorCode) {
            case INVALID_REQUEST:
                return 1;
            case NETWORK_ERROR:
                return 2;
            case NO_FILL:
                return 3;
            default:
                return 0;
        }
    }

    public static CropRequest create(Uri source) {
        return new CropRequest(source);
    }
}
