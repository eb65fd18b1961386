package com.google.ads;

/**
 * Stand-in for the legacy ad SDK's request type: only its error codes are used.
 */
public final class AdRequest {
    public enum ErrorCode {
        INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
    }
}
