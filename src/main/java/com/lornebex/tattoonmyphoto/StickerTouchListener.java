package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

// SKELETON: helper fills in.
public class StickerTouchListener implements StickerControl.TouchListener {
    public final EditActivity activity;

    public StickerTouchListener(EditActivity editActivity) {
        this.activity = editActivity;
    }
}
