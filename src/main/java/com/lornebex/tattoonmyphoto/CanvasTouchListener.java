package com.lornebex.tattoonmyphoto;

import android.view.MotionEvent;
import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

// SKELETON: helper fills in.
public class CanvasTouchListener implements View.OnTouchListener {
    public final EditActivity activity;

    public CanvasTouchListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
