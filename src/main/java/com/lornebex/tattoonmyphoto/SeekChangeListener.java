/*
 * Seek bar listener that sets the current sticker's alpha from the bar's progress; the touch start
 * and stop callbacks do nothing.
 */
package com.lornebex.tattoonmyphoto;

import android.widget.SeekBar;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public SeekChangeListener(EditActivity activity) {
        this.activity = activity;
    }

    // The bar runs from 0 to 100; there is no current sticker until one is added.
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.currentStickerView != null) {
            // Progress maps linearly to alpha, e.g. 40 gives 0.4 and 100 gives fully opaque; only
            // the current sticker changes, others keep their alpha.
            activity.currentStickerView.setAlpha(progress / 100f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
