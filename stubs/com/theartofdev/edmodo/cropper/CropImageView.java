package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.net.Uri;

// SKELETON: helper fills in.
public class CropImageView {
    public static class a {
        public Bitmap b;
        public Uri c;
        public Exception d;
    }
}
