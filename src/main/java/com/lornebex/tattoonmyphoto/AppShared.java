/*
 * Process-wide static state that screens share without any locking: a working bitmap, a display
 * name, file locations held as a path or a Uri, and a photo counter.
 */
package com.lornebex.tattoonmyphoto;

import android.graphics.Bitmap;
import android.net.Uri;

public class AppShared {
    public static Bitmap currentBitmap = null;
    public static String appName = "Tattoo Photo Editor";
    public static String savedPath = null;
    public static Uri pendingUri = null;
    public static int photoCounter;
    public static Uri outputUri;
}
