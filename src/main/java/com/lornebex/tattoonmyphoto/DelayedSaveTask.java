package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.ShareImageActivity;

// SKELETON: helper fills in.
public final class DelayedSaveTask implements Runnable {
    public final ShareImageActivity activity;

    public DelayedSaveTask(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
    }
}
