/*
 * Dialog button handler that dismisses the dialog it was clicked in, whatever button index arrives
 * as which; it holds the FirstActivity it was built with.
 */
package com.lornebex.tattoonmyphoto;

import android.content.DialogInterface;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

public class PermissionCancelListener implements DialogInterface.OnClickListener {
    public final FirstActivity activity;

    public PermissionCancelListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
