package rjsv.floatingmenu.floatingmenubutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.lornebex.tattoonmyphoto.AnimatedViewItem;
import com.lornebex.tattoonmyphoto.MenuAnimationStyle;
import com.lornebex.tattoonmyphoto.MenuAnimator;
import com.lornebex.tattoonmyphoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A round menu button with its FloatingSubButton children. The view fills the area it is given,
 * so the sub-buttons can be moved anywhere in it and tapped there, and draws the round button at
 * its bottom-right corner. A tap on the round button moves the sub-buttons out onto an arc of
 * getRadius() px around it, from straight up to the left; a second tap brings them back in and
 * hides them.
 */
public class FloatingMenuButton extends FrameLayout {
    public final List<AnimatedViewItem> subMenuButtons = new ArrayList<AnimatedViewItem>();
    public final MenuAnimator animator;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int buttonRadius;
    public final int margin;
    public final int startAngle = 270;
    public final int endAngle = 180;
    public int radius;
    public boolean opened;

    public FloatingMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        buttonRadius = (int) (28 * density);
        margin = (int) (16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        setWillNotDraw(false);
        setClickable(true);
        animator = new MenuAnimator(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // INVISIBLE rather than GONE: computeSubMenuPositions centres each button by its size.
            getChildAt(i).setVisibility(INVISIBLE);
            // Sizes 0: only the radial style, which reads the view's own size, is used here.
            subMenuButtons.add(new AnimatedViewItem(getChildAt(i), 0, 0));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The screen's click listeners made the sub-buttons clickable; they are not while closed.
        if (!opened) {
            for (AnimatedViewItem item : subMenuButtons) {
                item.view.setClickable(false);
            }
        }
    }

    private Point center() {
        return new Point(getWidth() - margin - buttonRadius, getHeight() - margin - buttonRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Point center = center();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        canvas.drawCircle(center.x, center.y, buttonRadius, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        canvas.drawText(getContext().getString(R.string.share_menu), center.x,
                center.y - (paint.ascent() + paint.descent()) / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the round button takes touches; elsewhere they go on to the views below.
        Point center = center();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && Math.hypot(event.getX() - center.x, event.getY() - center.y) > buttonRadius) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // A tap while the sub-buttons are still moving is ignored.
        if (!animator.animating) {
            if (opened) {
                animator.startClosing(center(), MenuAnimationStyle.RADIAL);
            } else {
                animator.startOpening(center(), MenuAnimationStyle.RADIAL);
            }
            opened = !opened;
        }
        return super.performClick();
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getEndAngle() {
        return endAngle;
    }

    public List<AnimatedViewItem> getSubMenuButtons() {
        return subMenuButtons;
    }

    /**
     * Called by MenuAnimator when the close started by its reopen has ended: opens the menu again.
     */
    public void openMenu() {
        animator.startOpening(center(), MenuAnimationStyle.RADIAL);
        opened = true;
    }
}
