package com.lornebex.tattoonmyphoto;

import android.app.Activity;
import android.app.Fragment;

/**
 * Stand-in for the image picker library's entry point: holds the screen that opens the picker.
 */
public class CropOptionsBuilder {
    public final Activity activity;
    public final Fragment fragment;

    public CropOptionsBuilder(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
