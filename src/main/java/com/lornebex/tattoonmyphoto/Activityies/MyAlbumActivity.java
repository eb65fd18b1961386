package com.lornebex.tattoonmyphoto.Activityies;

import com.lornebex.tattoonmyphoto.BaseActivity;

// SKELETON: helper fills in.
public class MyAlbumActivity extends BaseActivity {
}
