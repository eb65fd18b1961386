package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the image cropper library's CropImageView: only its crop result type is used.
 */
public class CropImageView {
    // The crop result: b the cropped bitmap (may be null), c the cropped image's Uri, d the error.
    public static class a {
        public final Bitmap b;
        public final Uri c;
        public final Exception d;

        public a(Bitmap b, Uri c, Exception d) {
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
