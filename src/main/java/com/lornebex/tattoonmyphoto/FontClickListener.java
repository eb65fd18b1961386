/*
 * Handles taps in the font list by using the tapped position as an index into the activity's
 * fontList and loading that asset path as a typeface onto the entered text view. fontList must
 * therefore be in the same order as the list's adapter.
 */
package com.lornebex.tattoonmyphoto;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

/**
 * Sets the tapped font on the sticker text.
 */
public class FontClickListener implements AdapterView.OnItemClickListener {
    public final TextStickerActivity activity;

    public FontClickListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.enterTextView.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.fontList.get(position)));
    }
}
