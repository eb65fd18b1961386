package com.lornebex.tattoonmyphoto;

/**
 * Store addresses of the app and its publisher; the privacy policy has no address of its own, so
 * it points at the app's store page.
 */
public final class AppLinks {
    public static String appUrl = "https://play.google.com/store/apps/details?id=com.lornebex.tattoonmyphoto";
    public static String moreAppsUrl = "https://play.google.com/store/search?q=pub:lornebex";
    public static String privacyPolicyUrl = appUrl;
}
