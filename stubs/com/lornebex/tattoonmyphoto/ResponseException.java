package com.lornebex.tattoonmyphoto;

/**
 * Stand-in for the ad SDK's error for a response that was not the JSON asked for.
 */
public class ResponseException extends Exception {
    public ResponseException() {
    }

    public ResponseException(String message) {
        super(message);
    }
}
