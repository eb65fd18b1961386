/*
 * On a tap it starts ExitActivity from the home screen and then finishes the home screen, which
 * leaves the back stack while the exit screen takes over.
 */
package com.lornebex.tattoonmyphoto;

import android.content.Intent;
import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.ExitActivity;
import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

public class ExitDialogYesListener implements View.OnClickListener {
    public final FirstActivity activity;

    public ExitDialogYesListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, ExitActivity.class));
        this.activity.finish();
    }
}
