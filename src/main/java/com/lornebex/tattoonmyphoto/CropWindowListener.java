/*
 * Implements CropOverlayView's callback interface and holds the CropImageView it was created with;
 * it declares no methods of its own.
 */
package com.lornebex.tattoonmyphoto;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;

public class CropWindowListener implements CropOverlayView.a {
    public final CropImageView cropImageView;

    public CropWindowListener(CropImageView cropImageView) {
        this.cropImageView = cropImageView;
    }
}
