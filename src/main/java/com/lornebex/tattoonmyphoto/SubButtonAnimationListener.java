/*
 * One listener is attached to each sub-button animation, with its state fixed at construction.
 * OPENING and OPENING_RADIAL both count as opening, and any other state counts as closing.
 */
package com.lornebex.tattoonmyphoto;

import android.animation.Animator;
import android.view.View;

/**
 * Shows a sub-button when its opening starts and leaves it clickable when it ends; hides it and
 * makes it unclickable when its closing ends.
 */
public class SubButtonAnimationListener implements Animator.AnimatorListener {
    public final MenuAnimator animator;
    public final AnimatedViewItem item;
    public final MenuState state;

    public SubButtonAnimationListener(MenuAnimator animator, AnimatedViewItem item, MenuState state) {
        this.animator = animator;
        this.item = item;
        this.state = state;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.state == MenuState.OPENING || this.state == MenuState.OPENING_RADIAL) {
            // Made visible at the start so the button is seen for its whole movement outward.
            this.item.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.state == MenuState.OPENING || this.state == MenuState.OPENING_RADIAL) {
            this.item.view.setClickable(true);
        } else {
            // When closing, the button stays visible until it is back, then is hidden; INVISIBLE
            // keeps its size for later position work.
            this.item.view.setVisibility(View.INVISIBLE);
            this.item.view.setClickable(false);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
