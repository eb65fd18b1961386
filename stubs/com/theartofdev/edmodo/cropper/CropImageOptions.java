package com.theartofdev.edmodo.cropper;

import java.io.Serializable;

// SKELETON: helper fills in.
public class CropImageOptions implements Serializable {
    public boolean l;
    public int E;
}
