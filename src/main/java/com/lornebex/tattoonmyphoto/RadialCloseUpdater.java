package com.lornebex.tattoonmyphoto;

import android.graphics.Point;
import android.view.View;

import java.util.ArrayList;

/**
 * Moves a sub-button back along its reversed opening path, frame by frame as RadialOpenUpdater
 * does.
 */
public class RadialCloseUpdater extends RadialOpenUpdater {
    public RadialCloseUpdater(MenuAnimator animator, ArrayList<Point> frames, View view, AnimatedViewItem item) {
        super(animator, frames, view, item);
    }
}
