package com.lornebex.tattoonmyphoto;

import android.graphics.Color;
import android.widget.SeekBar;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

/**
 * Sets the sticker text's alpha from the opacity bar (0..100).
 */
public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TextStickerActivity activity;

    public OpacitySeekListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The alpha goes into the text colour, not the view, so the drawing cache that Done trims
        // into the sticker carries it too.
        int color = activity.enterTextView.getCurrentTextColor();
        activity.enterTextView.setTextColor(Color.argb(progress * 255 / 100, Color.red(color), Color.green(color), Color.blue(color)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
