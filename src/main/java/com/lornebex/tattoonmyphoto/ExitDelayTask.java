package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.ExitActivity;

/**
 * Closes the app once the exit animation has played.
 */
public final class ExitDelayTask implements Runnable {
    public final ExitActivity activity;

    public ExitDelayTask(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public final void run() {
        this.activity.finishAffinity();
    }
}
