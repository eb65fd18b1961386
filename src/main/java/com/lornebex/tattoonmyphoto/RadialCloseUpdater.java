package com.lornebex.tattoonmyphoto;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;

import java.util.ArrayList;

// SKELETON: helper fills in.
public class RadialCloseUpdater implements ValueAnimator.AnimatorUpdateListener {
    public RadialCloseUpdater(MenuAnimator animator, ArrayList<Point> frames, View view, AnimatedViewItem item) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
