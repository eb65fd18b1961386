/*
 * Dialog button handler that asks for storage permissions again by passing its activity to
 * FirstActivity's static accessRequestStoragePermissions; it does not dismiss the dialog itself.
 */
package com.lornebex.tattoonmyphoto;

import android.content.DialogInterface;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

public class PermissionRetryListener implements DialogInterface.OnClickListener {
    public final FirstActivity activity;

    public PermissionRetryListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FirstActivity.accessRequestStoragePermissions(this.activity);
    }
}
