package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

// The touched sticker becomes the current one, the only one with its controls shown.
public class StickerTouchListener implements StickerControl.TouchListener {
    public final EditActivity activity;

    public StickerTouchListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onStickerTouched(StickerView stickerView) {
        activity.currentStickerView = stickerView;
        activity.hideStickerControls();
        stickerView.setControlItemsHidden(false);
    }
}
