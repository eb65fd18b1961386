package com.lornebex.tattoonmyphoto;

/**
 * Stand-in for the ad SDK's ad size: one banner size.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
