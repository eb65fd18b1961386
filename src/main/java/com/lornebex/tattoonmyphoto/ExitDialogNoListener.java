/*
 * On a tap it dismisses the dialog it was built with and does nothing else, so the user stays on
 * the home screen.
 */
package com.lornebex.tattoonmyphoto;

import android.app.Dialog;
import android.view.View;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

public class ExitDialogNoListener implements View.OnClickListener {
    public final FirstActivity activity;
    public final Dialog dialog;

    public ExitDialogNoListener(FirstActivity firstActivity, Dialog dialog) {
        this.activity = firstActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
