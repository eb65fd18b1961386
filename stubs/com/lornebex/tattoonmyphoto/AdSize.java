package com.lornebex.tattoonmyphoto;

/**
 * Stand-in for the ad SDK's ad size: one banner size under two names.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize BANNER_SIZE = BANNER;
}
