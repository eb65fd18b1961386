package com.lornebex.tattoonmyphoto;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for the ad SDK's settable result: a future that is completed once, with a value or
 * an exception.
 */
public class FutureResult {
    public final Future future = new Future();

    public void set(Object value) {
        checkResult(future.complete(value));
    }

    public static void checkResult(boolean result) {
        if (!result) {
            throw new IllegalStateException();
        }
    }

    public static class Future extends CompletableFuture<Object> {
        // False when the future was already done.
        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
