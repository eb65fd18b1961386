package com.lornebex.tattoonmyphoto;

import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

// SKELETON: helper fills in.
public class BackConfirmListener implements View.OnClickListener {
    public final EditActivity activity;

    public BackConfirmListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
