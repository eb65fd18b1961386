package com.lornebex.tattoonmyphoto;

import android.widget.SeekBar;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

// SKELETON: helper fills in.
public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TextStickerActivity activity;

    public OpacitySeekListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
