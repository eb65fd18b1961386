package com.lornebex.tattoonmyphoto;

import android.app.Activity;
import android.app.Fragment;

// SKELETON: helper fills in.
public class CropOptionsBuilder {
    public final Activity activity;
    public final Fragment fragment;

    public CropOptionsBuilder(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
