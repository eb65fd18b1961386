/*
 * A FrameLayout subclass that adds no state or behavior, only constructors passing through to
 * FrameLayout.
 */
package rjsv.floatingmenu.floatingmenubutton.subbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatingSubButton extends FrameLayout {
    public FloatingSubButton(Context context) {
        // Passes null attributes so both constructors share one path.
        this(context, null);
    }

    public FloatingSubButton(Context context, AttributeSet attrs) {
        super(context, attrs);


    }
}
