package com.lornebex.tattoonmyphoto;

import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

// SKELETON: helper fills in.
public class CrossClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public CrossClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
