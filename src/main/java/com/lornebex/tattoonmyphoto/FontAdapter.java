package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One cell per font file: a sample word drawn in that font.
 */
public class FontAdapter extends BaseAdapter {
    public final ArrayList<String> paths;
    public final Context context;

    public FontAdapter(ArrayList<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_textsticker_font, parent, false);
        }
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), paths.get(position)));
        return textView;
    }
}
