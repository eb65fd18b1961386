/*
 * On a tap it dismisses only the dialog it was built with, so the editor stays as it was.
 */
package com.lornebex.tattoonmyphoto;

import android.app.Dialog;
import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class BackCancelListener implements View.OnClickListener {
    public final EditActivity activity;
    public final Dialog dialog;

    public BackCancelListener(EditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
