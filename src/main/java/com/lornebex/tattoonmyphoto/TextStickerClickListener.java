package com.lornebex.tattoonmyphoto;

import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class TextStickerClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public TextStickerClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerTouchListener.onStickerTouched((StickerView) view);
    }
}
