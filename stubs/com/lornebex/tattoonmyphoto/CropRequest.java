package com.lornebex.tattoonmyphoto;

import android.app.Activity;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageOptions;

// SKELETON: helper fills in.
public class CropRequest {
    public final Uri source;
    public final CropImageOptions options = new CropImageOptions();

    public CropRequest(Uri source) {
        this.source = source;
    }

    public void start(Activity activity) {
    }
}
