package com.lornebex.tattoonmyphoto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

/**
 * Stand-in for the image cropper library's activity builder: starts the crop screen on a source
 * image for request code 203.
 */
public class CropRequest {
    public final Uri source;
    public final CropImageOptions options = new CropImageOptions();

    public CropRequest(Uri source) {
        this.source = source;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        activity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
