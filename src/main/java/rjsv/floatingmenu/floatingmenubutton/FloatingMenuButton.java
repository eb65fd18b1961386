package rjsv.floatingmenu.floatingmenubutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lornebex.tattoonmyphoto.AnimatedViewItem;

import java.util.ArrayList;
import java.util.List;

// SKELETON: helper fills in.
public class FloatingMenuButton extends FrameLayout {
    public FloatingMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
    }

    public int getRadius() {
        return 0;
    }

    public int getStartAngle() {
        return 0;
    }

    public int getEndAngle() {
        return 0;
    }

    public List<AnimatedViewItem> getSubMenuButtons() {
        return new ArrayList<>();
    }

    public void k() {
    }
}
