/*
 * Animates the sub-buttons of a FloatingMenuButton in and out, either along a computed radial path
 * or by moving them toward and away from the menu center. Each start method builds one animator
 * per sub-button (two in radial mode) and plays them together in an AnimatorSet, which it keeps so
 * the set can be cancelled later. Only the first sub-button's animator reports to this class's
 * listener callbacks, and those callbacks drive the animating flag and the state field. A reopen
 * runs an expand-style close while state is REOPENING; the end callback then cancels both sets and
 * asks the menu button to open again.
 */
package com.lornebex.tattoonmyphoto;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rjsv.floatingmenu.floatingmenubutton.FloatingMenuButton;

public class MenuAnimator extends BaseMenuAnimator implements
        Animator.AnimatorListener {

    public Interpolator openInterpolator;
    public Interpolator closeInterpolator;
    /**
     * Durations and staggerDelay are in milliseconds, the unit the Animator API takes.
     */
    public int openDuration = 500;
    public int closeDuration = 500;

    public FloatingMenuButton menuButton;
    /**
     * True while the first sub-button's animator runs; state is reset to IDLE whenever this turns
     * false, unless a reopen is pending.
     */
    public boolean animating;
    public boolean rotates = true;
    public boolean fades = true;
    public boolean scales = true;
    public int staggerDelay = 100;
    public MenuState state;

    /**
     * Reassigned for every sub-button in the start loops, so after a start it holds the listener
     * of the last sub-button built.
     */
    public SubButtonAnimationListener listener;
    public AnimatorSet openAnimatorSet;
    public AnimatorSet closeAnimatorSet;

    public MenuAnimator(FloatingMenuButton menu) {
        super();
        // Runs while state is still null, which is not REOPENING, so state starts as IDLE.
        setAnimating(false);
        menuButton = menu;
        // menuButton and the inherited menu field point to the same button; menu supplies the
        // sub-button list, and menuButton supplies the angles, radius and size.
        this.menu = menu;

        // A tension of 0.9 makes opening buttons pass their target a little before settling;
        // closing eases in and out.
        openInterpolator = new OvershootInterpolator(0.9f);
        closeInterpolator = new AccelerateDecelerateInterpolator();
    }


    /**
     * The style chooses between a radial close, where each button retraces its opening path
     * backward, and a collapse toward point, the menu center that both paths aim at.
     */
    public void startClosing(Point point, MenuAnimationStyle style) {
        AnimatorSet closeAnimSet = null;
        if (style == MenuAnimationStyle.RADIAL)
            state = MenuState.CLOSING_RADIAL;
        else
            state = MenuState.CLOSING;

        if (state == MenuState.CLOSING_RADIAL) {
            setAnimating(true);
            int startAngle = menuButton.getStartAngle();
            int endAngle = menuButton.getEndAngle();
            int radius = menuButton.getRadius();

            List<AnimatedViewItem> subButtons = menu.getSubMenuButtons();
            ArrayList<Animator> animators = new ArrayList<Animator>();
            ValueAnimator animFirst = null;
            for (int i = 0; i < subButtons.size(); i++) {
                List<PropertyValuesHolder> tempAnimators = new ArrayList<PropertyValuesHolder>();
                AnimatedViewItem subButton = subButtons.get(i);
                View v = subButton.view;
                // The radial close only shrinks buttons to 0.75 scale; their position comes from
                // the path animator below.
                tempAnimators.add(PropertyValuesHolder.ofFloat(View.SCALE_X,
                        0.75f));
                tempAnimators.add(PropertyValuesHolder.ofFloat(View.SCALE_Y,
                        0.75f));
                ObjectAnimator animatorSet = ObjectAnimator.ofPropertyValuesHolder(v,
                        tempAnimators.toArray(new PropertyValuesHolder[tempAnimators.size() - 1]));
                ArrayList<Point> frames = computeSubMenuPositions(point,
                        startAngle, endAngle, subButtons.size(), i, radius);
                // Reversed so the button runs from its slot on the arc, back along the arc to the
                // start angle, then inward to the center.
                Collections.reverse(frames);
                // The animated value runs from 0 to the frame count, and RadialCloseUpdater
                // receives it together with the frames and the view.
                ValueAnimator animator = ValueAnimator.ofFloat(0, frames.size());
                animator.addUpdateListener(new RadialCloseUpdater(this, frames,
                        v, subButton));
                animator.setDuration(closeDuration);
                animator.setInterpolator(closeInterpolator);
                listener = new SubButtonAnimationListener(this, subButton,
                        MenuState.CLOSING_RADIAL);
                animator.addListener(listener);
                // In radial mode every animator has the same duration and no delay, so the first
                // one, the only one with this class as listener, finishes together with the rest.
                if (i == 0)
                    animFirst = animator;
                // Both the scale animator and the path animator go into the set, so there are two
                // entries per sub-button.
                animators.add(animatorSet);
                animators.add(animator);
            }
            if (animFirst != null) {
                animFirst.addListener(this);
            }
            closeAnimSet = new AnimatorSet();
            closeAnimSet.playTogether(animators);
        } else {
            setAnimating(true);
            ArrayList<Animator> animators = new ArrayList<Animator>();
            // A copy, so reversing it below leaves the menu's own list order unchanged.
            ArrayList<AnimatedViewItem> subButtons = new ArrayList<AnimatedViewItem>(
                    menu.getSubMenuButtons());
            Animator animFirst = null;
            Collections.reverse(subButtons);
            for (int i = 0; i < subButtons.size(); i++) {
                List<PropertyValuesHolder> tempAnimators = new ArrayList<PropertyValuesHolder>();

                AnimatedViewItem button = subButtons.get(i);
                // The target offset points back toward the center and is the negative of the
                // opening offset. Example: x 300, point.x 100 and width 40 give -(300 - 100 + 20)
                // = -220.
                tempAnimators.add(PropertyValuesHolder.ofFloat(
                        View.TRANSLATION_X, -(button.x
                        - point.x + button.width / 2)));
                tempAnimators.add(PropertyValuesHolder.ofFloat(
                        View.TRANSLATION_Y, -(button.y
                        - point.y + button.height / 2)));
                // rotates, scales and fades each add their property only when set; scale and alpha
                // go to 0, so the button vanishes as it reaches the center.
                if (rotates)
                    tempAnimators.add(PropertyValuesHolder.ofFloat(View.ROTATION,
                            -720));
                if (scales) {
                    tempAnimators.add(PropertyValuesHolder.ofFloat(View.SCALE_X,
                            0));
                    tempAnimators.add(PropertyValuesHolder.ofFloat(View.SCALE_Y,
                            0));
                }
                if (fades)
                    tempAnimators.add(PropertyValuesHolder.ofFloat(View.ALPHA,
                            0));
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                        button.view, tempAnimators
                                .toArray(new PropertyValuesHolder[tempAnimators
                                        .size() - 1]));
                animator.setDuration(closeDuration);
                animator.setInterpolator(closeInterpolator);
                listener = new SubButtonAnimationListener(this, button,
                        MenuState.CLOSING);
                animator.addListener(listener);
                if (i == 0)
                    animFirst = animator;
                // After the reversal, the button at original index k waits (k + 1) * staggerDelay.
                // With three buttons and 100 ms that is 100, 200 and 300 ms, so the original last
                // button, which is animFirst here, starts last and ends last.
                animator.setStartDelay((subButtons.size() - i) * staggerDelay);
                animators.add(animator);
            }
            if (animFirst != null) {
                animFirst.addListener(this);
            }
            closeAnimSet = new AnimatorSet();
            closeAnimSet.playTogether(animators);
        }
        // Kept so cancelAnimations and onAnimationEnd can stop it.
        closeAnimatorSet = closeAnimSet;
        closeAnimatorSet.start();
    }

    /**
     * Mirrors startClosing: radial buttons are first parked at the menu center and then follow the
     * arc path, while expand buttons translate out to their stored x and y positions.
     */
    public void startOpening(Point point, MenuAnimationStyle style) {
        AnimatorSet openAnimSet = null;
        if (style == MenuAnimationStyle.RADIAL)
            state = MenuState.OPENING_RADIAL;
        else
            state = MenuState.OPENING;

        if (state == MenuState.OPENING_RADIAL) {
            setAnimating(true);
            int startAngle = menuButton.getStartAngle();
            int endAngle = menuButton.getEndAngle();
            int radius = menuButton.getRadius();

            List<AnimatedViewItem> subButtons = menu.getSubMenuButtons();
            ArrayList<Animator> animators = new ArrayList<Animator>();
            ValueAnimator animFirst = null;
            for (int i = 0; i < subButtons.size(); i++) {
                List<PropertyValuesHolder> tempAnimators = new ArrayList<PropertyValuesHolder>();
                AnimatedViewItem subButton = subButtons.get(i);
                View v = subButton.view;
                // Each radial button is first parked near the menu button, offset by half its
                // size, at zero scale and alpha 0. The position is stored in x/y,
                // which the non-radial closing translation reads.
                int intbw = menuButton.getWidth();
                int intbh = menuButton.getHeight();
                int x = point.x + intbw / 2;
                int y = point.y - intbh / 2;
                v.setX(x);
                v.setY(y);
                v.setScaleX(0);
                v.setScaleY(0);
                subButton.x = x;
                subButton.y = y;
                subButton.setAlpha(0);
                // Rotation, full scale and full alpha play in one ObjectAnimator beside the path
                // animator; no duration is set on it, so it runs for the Animator default rather
                // than openDuration.
                tempAnimators.add(PropertyValuesHolder.ofFloat(View.ROTATION,
                        720));
                tempAnimators.add(PropertyValuesHolder.ofFloat(View.SCALE_X, 1));
                tempAnimators.add(PropertyValuesHolder.ofFloat(View.SCALE_Y, 1));
                tempAnimators.add(PropertyValuesHolder.ofFloat(View.ALPHA, 1));
                ObjectAnimator animatorSet = ObjectAnimator.ofPropertyValuesHolder(v, tempAnimators.toArray(new PropertyValuesHolder[tempAnimators.size() - 1]));
                ArrayList<Point> frames = computeSubMenuPositions(point, startAngle, endAngle,
                        subButtons.size(), i, radius);
                // Frames run from the center outward and then along the arc to this button's slot;
                // RadialOpenUpdater receives the animated value, 0 to frames.size(), together with
                // them.
                ValueAnimator animator = ValueAnimator.ofFloat(0, frames.size());
                animator.addUpdateListener(new RadialOpenUpdater(this, frames, v, subButton));
                animator.setDuration(openDuration);
                animator.setInterpolator(openInterpolator);
                listener = new SubButtonAnimationListener(this, subButton,
                        MenuState.OPENING_RADIAL);
                animator.addListener(listener);
                if (i == 0)
                    animFirst = animator;
                animators.add(animatorSet);
                animators.add(animator);
            }
            if (animFirst != null) {
                animFirst.addListener(this);
            }
            openAnimSet = new AnimatorSet();
            openAnimSet.playTogether(animators);
        } else {
            setAnimating(true);
            List<AnimatedViewItem> subButtons = menu.getSubMenuButtons();
            ArrayList<Animator> animators = new ArrayList<Animator>();
            Animator animFirst = null;
            for (int i = 0; i < subButtons.size(); i++) {
                List<PropertyValuesHolder> tempAnimators = new ArrayList<PropertyValuesHolder>();
                AnimatedViewItem button = subButtons.get(i);
                // Offset from the layout position to the stored x, shifted by half the width.
                // Example: x 300, point.x 100 and width 40 give 300 - 100 + 20 = 220, the opposite
                // of the closing value.
                tempAnimators.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_X, button.x - point.x + (button.width / 2)));
                tempAnimators.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, button.y - point.y + (button.height / 2)));
                if (rotates)
                    tempAnimators.add(PropertyValuesHolder.ofFloat(View.ROTATION, 720));
                if (scales) {
                    tempAnimators.add(PropertyValuesHolder.ofFloat(View.SCALE_X, 1));
                    tempAnimators.add(PropertyValuesHolder.ofFloat(View.SCALE_Y, 1));
                }
                if (fades)
                    tempAnimators.add(PropertyValuesHolder.ofFloat(View.ALPHA, 1));
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(button.view,
                        tempAnimators.toArray(new PropertyValuesHolder[tempAnimators.size() - 1]));
                animator.setDuration(openDuration);
                animator.setInterpolator(openInterpolator);
                listener = new SubButtonAnimationListener(this, button,
                        MenuState.OPENING);
                animator.addListener(listener);
                if (i == 0)
                    animFirst = animator;
                // With no reversal, index i waits (n - i) * staggerDelay, so the last button
                // leaves first. Index 0, which is animFirst, waits longest and so ends last, which
                // places the end of the animating flag at the end of the whole set.
                animator.setStartDelay((subButtons.size() - i) * staggerDelay);
                animators.add(animator);
            }
            if (animFirst != null) {
                animFirst.addListener(this);
            }
            openAnimSet = new AnimatorSet();
            openAnimSet.playTogether(animators);
        }
        openAnimatorSet = openAnimSet;
        openAnimatorSet.start();
    }

    /**
     * Cancelling the first sub-button's animator clears animating, and that also resets state to
     * IDLE unless a reopen is pending.
     */
    @Override
    public void onAnimationCancel(Animator arg0) {
        setAnimating(false);
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        // setAnimating leaves a REOPENING state in place, so the check below still sees it.
        setAnimating(false);
        if (MenuState.REOPENING == state) {
            if (openAnimatorSet != null) {
                // Both sets are cancelled and released before the menu button is asked to open
                // again.
                openAnimatorSet.cancel();
                openAnimatorSet = null;
            }
            if (closeAnimatorSet != null) {
                closeAnimatorSet.cancel();
                closeAnimatorSet = null;
            }
            menuButton.openMenu();
        }
    }

    @Override
    public void onAnimationRepeat(Animator arg0) {
        setAnimating(true);
    }

    @Override
    public void onAnimationStart(Animator arg0) {
        setAnimating(true);
    }

    /**
     * Order matters: startClosing sets state to CLOSING, so REOPENING must be written after it
     * returns or it would be overwritten. This close always uses the expand style.
     */
    public void reopen(Point center) {
        startClosing(center, MenuAnimationStyle.EXPAND);
        this.state = MenuState.REOPENING;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
        // A null state also counts as not REOPENING and becomes IDLE.
        if (this.animating == false && state != MenuState.REOPENING)
            state = MenuState.IDLE;
    }

    /**
     * Cancels and clears whichever sets are stored; when none is stored it does nothing.
     */
    public void cancelAnimations() {
        if (openAnimatorSet != null) {
            openAnimatorSet.cancel();
            openAnimatorSet = null;
        }
        if (closeAnimatorSet != null) {
            closeAnimatorSet.cancel();
            closeAnimatorSet = null;
        }
    }

    /**
     * Returns the screen points one sub-button passes through when opening. First come one point
     * per pixel from the center out to radius along the start angle, then one point per degree
     * along the circle from the start angle to the button's slot. Each point is shifted up and
     * left by half the button's size, so the view's top-left corner puts its center on the path.
     */
    public final ArrayList<Point> computeSubMenuPositions(Point center, int start,
                                                     int end, int numSubMenuItems, int nth, int radius) {
        ArrayList<Point> frames = new ArrayList<Point>();
        // Angles are mirrored as 360 minus the given value before any trigonometry.
        int st = 360 - start;
        double stRadian = Math.toRadians(st);
        int ed = 360 - end;
        int arcAngle = ed - st;
        int nSub = numSubMenuItems;
        // An arc shorter than a full circle spreads n items over n - 1 gaps, so the first and last
        // sit on its ends. A full circle keeps n gaps, so the last slot does not land on the
        // first.
        if (Math.abs(arcAngle) < 360 && nSub > 1)
            nSub = nSub - 1;
        AnimatedViewItem obj = menu.getSubMenuButtons().get(nth);
        View v = obj.view;
        int wBy2 = v.getWidth() / 2;
        int hBy2 = v.getHeight() / 2;

        // Example: start 0, end 90 and three items give st 360, ed 270, arcAngle -90, nSub 2,
        // partialAngle 45 and step -1. For nth 2 the arc loop steps from 360 down to 270 in 91
        // points, after the radius slide points.
        int partialAngle = Math.abs(arcAngle) / nSub;
        // Slide out from center
        for (int i = 0; i < radius; i++) {
            Point pt = new Point();
            // Sine is subtracted because screen y grows downward.
            pt.x = center.x + (int) (Math.cos(stRadian) * i) - wBy2;
            pt.y = center.y - (int) (Math.sin(stRadian) * i) - hBy2;
            frames.add(pt);
        }

        int current = st;
        int currentAngle = nth * partialAngle; // difference from offset
        // The arc runs from st towards ed, so it turns the way the sign of arcAngle says.
        int step = arcAngle < 0 ? -1 : 1;
        // Start sliding out from proper radian
        while (Math.abs(current - st) <= currentAngle) {
            Point pt = new Point();
            double currentRad = Math.toRadians(current);
            // Each arc point lies at full radius. The loop includes both ends, so a currentAngle
            // of 0 still yields one point at the start angle.
            pt.x = center.x + (int) (Math.cos(currentRad) * radius) - wBy2;
            pt.y = center.y - (int) (Math.sin(currentRad) * radius) - hBy2;
            frames.add(pt);
            current += step;
        }
        return frames;
    }
}
