package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for the image cropper library's CropOverlayView: only its crop window listener type is
 * used.
 */
public class CropOverlayView {
    public interface a {
    }
}
