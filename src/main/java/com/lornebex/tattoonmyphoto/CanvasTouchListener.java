package com.lornebex.tattoonmyphoto;

import android.view.MotionEvent;
import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

// Stickers pass on touches outside their image, so a touch that reaches the frame missed them all.
public class CanvasTouchListener implements View.OnTouchListener {
    public final EditActivity activity;

    public CanvasTouchListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.hideStickerControls();
        return true;
    }
}
