/*
 * Dialog button handler that builds a details-settings intent aimed at this app's own package and
 * starts it from the held activity.
 */
package com.lornebex.tattoonmyphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lornebex.tattoonmyphoto.Activityies.FirstActivity;

/**
 * Opens this app's details page in the system settings, where the permissions can be granted.
 */
public class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final FirstActivity activity;

    public PermissionSettingsListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI has the package scheme and this app's package name, which is how the
        // details screen is told which app to show.
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
    }
}
