package com.lornebex.tattoonmyphoto;

import android.animation.Animator;

// SKELETON: helper fills in.
public class SubButtonAnimationListener implements Animator.AnimatorListener {
    public SubButtonAnimationListener(MenuAnimator animator, AnimatedViewItem item, MenuState state) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
