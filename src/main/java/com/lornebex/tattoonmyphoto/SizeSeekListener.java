package com.lornebex.tattoonmyphoto;

import android.widget.SeekBar;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

/**
 * Sets the sticker text's size in sp from the size bar.
 */
public class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TextStickerActivity activity;

    public SizeSeekListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 10 sp at the bar's start, so the text never shrinks to nothing.
        activity.enterTextView.setTextSize(10 + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
