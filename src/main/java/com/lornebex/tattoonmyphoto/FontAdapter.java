/*
 * Builds one text cell per font path. New cells are inflated from item_textsticker_font, and views
 * passed back by the list are reused. Each cell gets a typeface loaded from the app's assets at
 * its path.
 */
package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One cell per font file: a sample word drawn in that font.
 */
public class FontAdapter extends AssetPathAdapter {
    public FontAdapter(ArrayList<String> paths, Context context) {
        super(paths, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_textsticker_font, parent, false);
        }
        // A new Typeface is created from the asset on every bind; createFromAsset throws when the
        // path is not found among the assets.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), paths.get(position)));
        return textView;
    }
}
