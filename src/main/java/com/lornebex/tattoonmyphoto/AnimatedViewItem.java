package com.lornebex.tattoonmyphoto;

import android.view.View;

public class AnimatedViewItem {
    public View view;
    public int originX;
    public int originY;
    public float alpha;
    public int animStep;
    public int animFrame;

    public AnimatedViewItem(View view, int originX, int originY) {
        this.view = view;
        this.originX = originX;
        this.originY = originY;
        // Starts from the view's current alpha so the cached value matches the view.
        this.alpha = view.getAlpha();
        this.animStep = 0;
        this.animFrame = 0;
    }

    /**
     * Updates the cache and the view together; writing the field directly leaves them out of sync.
     */
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        this.view.setAlpha(alpha);
    }
}
