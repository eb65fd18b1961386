package com.lornebex.tattoonmyphoto;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;

import java.util.ArrayList;

/**
 * Moves a sub-button out along its opening path: the animated value is the index of the frame to
 * show.
 */
public class RadialOpenUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final MenuAnimator animator;
    public final ArrayList<Point> frames;
    public final View view;
    public final AnimatedViewItem item;

    public RadialOpenUpdater(MenuAnimator animator, ArrayList<Point> frames, View view, AnimatedViewItem item) {
        this.animator = animator;
        this.frames = frames;
        this.view = view;
        this.item = item;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value ends at frames.size() and overshoots past it, so it is held at the last frame.
        int index = Math.min(((Float) animation.getAnimatedValue()).intValue(), this.frames.size() - 1);
        Point point = this.frames.get(index);
        this.view.setX(point.x);
        this.view.setY(point.y);
    }
}
