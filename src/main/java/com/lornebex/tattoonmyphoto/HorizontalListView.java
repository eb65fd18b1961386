package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

// SKELETON: helper fills in.
public class HorizontalListView extends Gallery {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
