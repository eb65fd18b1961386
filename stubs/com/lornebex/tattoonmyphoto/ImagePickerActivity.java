package com.lornebex.tattoonmyphoto;

import android.app.Activity;

// SKELETON: helper fills in.
public class ImagePickerActivity extends Activity {
}
