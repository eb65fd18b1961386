/*
 * Holds a view with its size, position and alpha for animation. Alpha starts from the view's
 * current alpha and position from zero, and setAlpha keeps the field and the view in step.
 */
package com.lornebex.tattoonmyphoto;

import android.view.View;

public class AnimatedViewItem {
    public View view;
    public int width;
    public int height;
    public float alpha;
    public int x;
    public int y;

    public AnimatedViewItem(View view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
        this.alpha = view.getAlpha();
        this.x = 0;
        this.y = 0;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        this.view.setAlpha(alpha);
    }
}
