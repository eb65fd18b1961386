package com.lornebex.tattoonmyphoto;

import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.ShareImageActivity;

// SKELETON: helper fills in.
public class HomeClickListener implements View.OnClickListener {
    public final ShareImageActivity activity;

    public HomeClickListener(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
