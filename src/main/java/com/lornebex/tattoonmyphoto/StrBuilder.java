package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.widget.TextView;

public final class StrBuilder {
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder create(String text) {
        return of(text);
    }

    public static void applyTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ColorUtils.getColor(context, colorRes));
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        applyTextColor(context, colorRes, textView);
    }
}
