package com.theartofdev.edmodo.cropper;

import java.io.Serializable;

/**
 * Stand-in for the image cropper library's options, sent to the crop screen in its intent.
 */
public class CropImageOptions implements Serializable {
    public boolean l;
    // Colour resource of the crop screen's background.
    public int E;
}
