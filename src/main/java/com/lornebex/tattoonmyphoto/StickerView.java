/*
 * Each gesture is decided on ACTION_DOWN, which tests the red handle first, then the yellow one,
 * then the image, and records where it started; ACTION_MOVE edits stickerMatrix by the change
 * since the previous event, and ACTION_UP deletes or clicks. The listener hears every accepted
 * down, so the owner can make this sticker current. Drawing and hit tests both take corner
 * positions from corners(), the intrinsic size mapped through stickerMatrix, so what is drawn and
 * what can be hit stay in step.
 */
package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A sticker laid over the photo. It fills its parent and draws its image through stickerMatrix,
 * with a frame, a delete handle (red, top-left corner) and a scale and rotate handle (yellow,
 * bottom-right corner). Dragging the image moves it, dragging the yellow handle scales and rotates
 * it about its centre, and a tap on the red handle removes it. Touches that miss the image and
 * handles are passed on to the views below.
 */
public class StickerView extends ImageView {
    /**
     * Gesture modes, chosen on ACTION_DOWN and kept in mode until the next down.
     */
    public static final int MOVE = 0, SCALE = 1, DELETE = 2;

    public final StickerControl.TouchListener listener;
    public final Matrix stickerMatrix = new Matrix();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handle radius of 12 dp in pixels, shared by drawing and hit testing so the touch area
     * matches the drawn circle.
     */
    public final float handleRadius;
    /**
     * Platform slop distance in pixels; an up closer than this to the down point counts as a tap.
     */
    public final int touchSlop;
    public boolean controlItemsHidden;
    public int mode;
    /**
     * downX and downY hold the gesture's start for the tap test; lastX and lastY hold the previous
     * event, so each move applies only the change since then.
     */
    public float downX, downY, lastX, lastY;

    public StickerView(Context context, StickerControl.TouchListener listener) {
        super(context);
        this.listener = listener;
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // MATRIX scale type makes ImageView draw through the matrix given to setImageMatrix, which
        // every placement here relies on.
        setScaleType(ScaleType.MATRIX);
    }

    // Tinting recolours the shown bitmap in place, so the sticker shows a mutable copy of its own.
    @Override
    public void setImageDrawable(Drawable drawable) {
        // Only BitmapDrawables are copied; any other drawable is shown as given.
        if (drawable instanceof BitmapDrawable) {
            Bitmap copy = ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            drawable = new BitmapDrawable(getResources(), copy);
        }
        super.setImageDrawable(drawable);
    }

    public Drawable getImageDrawable() {
        return getDrawable();
    }

    public void setControlItemsHidden(boolean hidden) {
        controlItemsHidden = hidden;
        invalidate();
    }

    // A new sticker starts in the middle of the photo.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An old width of 0 marks the first layout, so centring runs once and later size changes
        // keep the user's placement; a 1080x1500 view and a 200x100 image give a translation of
        // (440, 700).
        if (oldw == 0 && getDrawable() != null) {
            stickerMatrix.setTranslate((w - getDrawable().getIntrinsicWidth()) / 2f, (h - getDrawable().getIntrinsicHeight()) / 2f);
            setImageMatrix(stickerMatrix);
        }
    }

    // The image's corners on the view, clockwise from top-left, as x, y pairs.
    public float[] corners() {
        float w = getDrawable().getIntrinsicWidth(), h = getDrawable().getIntrinsicHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        // mapPoints works in place, so the array ends in view coordinates, with any move, scale
        // and rotation applied.
        stickerMatrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With controls hidden or no image, only the image itself is drawn.
        if (controlItemsHidden || getDrawable() == null) {
            return;
        }
        float[] c = corners();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // i steps through 0, 2, 4 and 6; the modulo wraps the last edge from bottom-left back to
        // top-left.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawCircle(c[0], c[1], handleRadius, paint);
        paint.setColor(Color.YELLOW);
        canvas.drawCircle(c[4], c[5], handleRadius, paint);
    }

    public boolean onHandle(float x, float y, float[] c, int corner) {
        // corner indexes the pairs from corners(): 0 is the red top-left and 2 the yellow
        // bottom-right. Hidden controls cannot be hit, so a touch there falls through to the image
        // test.
        return !controlItemsHidden && Math.hypot(x - c[corner * 2], y - c[corner * 2 + 1]) <= handleRadius;
    }

    public boolean onImage(float x, float y) {
        // The inverse matrix maps the touch back into the image's own unrotated coordinates, so a
        // plain rectangle test works after any scale or rotation.
        Matrix inverse = new Matrix();
        stickerMatrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getDrawable().getIntrinsicWidth() && p[1] <= getDrawable().getIntrinsicHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // Handles are tested before the image, so a touch on a handle that also overlaps
                // the image picks delete or scale, not move.
                if (onHandle(x, y, c, 0)) {
                    mode = DELETE;
                } else if (onHandle(x, y, c, 2)) {
                    mode = SCALE;
                } else if (onImage(x, y)) {
                    mode = MOVE;
                } else {
                    // Declining the down lets the parent offer the gesture to views below; this
                    // view then gets no further events from that gesture.
                    return false;
                }
                downX = lastX = x;
                downY = lastY = y;
                // Reported on each accepted down, before any move, so the owner shows this
                // sticker's controls at once.
                listener.onStickerTouched(this);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    stickerMatrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == SCALE) {
                    // The pivot is the image centre in view coordinates, worked out again on each
                    // move because moving shifts it.
                    float[] centre = {getDrawable().getIntrinsicWidth() / 2f, getDrawable().getIntrinsicHeight() / 2f};
                    stickerMatrix.mapPoints(centre);
                    // Scale is the ratio of the finger's distances from the centre, and rotation
                    // is the change in its angle; with centre (0, 0), last (100, 0) and now (0,
                    // 200), this gives scale 2 and 90 degrees.
                    float scale = (float) (Math.hypot(x - centre[0], y - centre[1]) / Math.hypot(lastX - centre[0], lastY - centre[1]));
                    double degrees = Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]) - Math.atan2(lastY - centre[1], lastX - centre[0]));
                    stickerMatrix.postScale(scale, scale, centre[0], centre[1]);
                    stickerMatrix.postRotate((float) degrees, centre[0], centre[1]);
                }
                // Pushes the edited matrix to the ImageView so it redraws with it; in DELETE mode
                // the matrix is unchanged.
                setImageMatrix(stickerMatrix);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Deleting needs both the down and the up on the red handle, so sliding off before
                // lifting cancels the delete.
                if (mode == DELETE && onHandle(x, y, corners(), 0)) {
                    ((ViewGroup) getParent()).removeView(this);
                } else if (mode == MOVE && Math.hypot(x - downX, y - downY) < touchSlop) {
                    // A move gesture that travelled less than touchSlop counts as a tap and
                    // reaches any click listener set on this view.
                    performClick();
                }
                break;
        }
        // Claims every event of an accepted gesture, so the moves and the up keep coming to this
        // view.
        return true;
    }
}
