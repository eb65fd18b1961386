package com.lornebex.tattoonmyphoto;

import android.widget.Toast;

import com.lornebex.tattoonmyphoto.Activityies.ShareImageActivity;

/**
 * Runs after a save: a download tells the user where the picture went, a share tap sends it on.
 */
public final class DelayedSaveTask implements Runnable {
    public final ShareImageActivity activity;

    public DelayedSaveTask(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.isDownload) {
            Toast.makeText(this.activity.getApplicationContext(), "Saved at " + AppShared.savedPath, Toast.LENGTH_SHORT).show();
        } else {
            this.activity.sendToTargetApp();
        }
    }
}
