/*
 * Click handler for sticker views that casts the clicked view to StickerView and hands it to the
 * activity's stickerTouchListener, so a tap chooses that sticker; attach it only to StickerViews,
 * or the cast fails.
 */
package com.lornebex.tattoonmyphoto;

import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class StickerClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public StickerClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerTouchListener.onStickerTouched((StickerView) view);
    }
}
