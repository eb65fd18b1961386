package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

// SKELETON: helper fills in.
public class StickerView extends ImageView {
    public StickerView(Context context, StickerControl.TouchListener listener) {
        super(context);
    }

    public void setControlItemsHidden(boolean hidden) {
    }

    public Drawable getImageDrawable() {
        return getDrawable();
    }
}
