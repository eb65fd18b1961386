package com.lornebex.tattoonmyphoto;

public final class NullChecks {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
