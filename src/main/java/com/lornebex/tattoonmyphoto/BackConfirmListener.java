/*
 * On a tap it starts FirstActivity from the editor and then finishes the editor. The editor
 * therefore leaves the back stack while the home screen comes up.
 */
package com.lornebex.tattoonmyphoto;

import android.content.Intent;
import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;
import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

public class BackConfirmListener implements View.OnClickListener {
    public final EditActivity activity;

    public BackConfirmListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, FirstActivity.class));
        activity.finish();
    }
}
