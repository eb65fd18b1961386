/*
 * Shows the exit screen with a pulsing heart image and, 1.5 seconds after creation, runs
 * ExitDelayTask with this activity.
 */
package com.lornebex.tattoonmyphoto.Activityies;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.lornebex.tattoonmyphoto.BaseActivity;
import com.lornebex.tattoonmyphoto.ExitDelayTask;
import com.lornebex.tattoonmyphoto.R;

public class ExitActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ImageView heart= (ImageView) findViewById(R.id.iv_Heart);
        heart.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pulse));

        // A Handler built without arguments uses the calling thread's looper, here the main
        // thread, so the delayed task runs on the UI thread.
        new Handler().postDelayed(new ExitDelayTask(this), 1500L);


    }
}
