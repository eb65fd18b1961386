/*
 * Static helper that resolves a colour resource against a context and sets it as a TextView's text
 * colour; setTextColor only passes its arguments on to applyTextColor.
 */
package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class StrBuilder {
    public static void applyTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        applyTextColor(context, colorRes, textView);
    }
}
