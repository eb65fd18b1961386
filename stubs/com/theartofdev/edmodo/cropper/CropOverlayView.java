package com.theartofdev.edmodo.cropper;

// SKELETON: helper fills in.
public class CropOverlayView {
    public interface a {
    }
}
