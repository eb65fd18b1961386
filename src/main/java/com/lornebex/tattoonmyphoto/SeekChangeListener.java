package com.lornebex.tattoonmyphoto;

import android.widget.SeekBar;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

// SKELETON: helper fills in.
public class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public SeekChangeListener(EditActivity activity) {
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
