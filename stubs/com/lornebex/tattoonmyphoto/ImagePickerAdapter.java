// Stand-in for the image picker library's grid adapter: one square cell per image; a picked one
// gets a border in the theme colour and its pick number.
package com.lornebex.tattoonmyphoto;

import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ImagePickerAdapter extends BaseAdapter {
    public final ImagePickerActivity activity;
    public final int cellSize;

    public ImagePickerAdapter(ImagePickerActivity activity) {
        this.activity = activity;
        this.cellSize = activity.getResources().getDisplayMetrics().widthPixels / Math.max(1, activity.options.pickerSpanCount);
    }

    @Override
    public int getCount() {
        return activity.images.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout cell = new FrameLayout(activity);
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cellSize));
        ImageView imageView = new ImageView(activity);
        cell.addView(imageView);
        Uri uri = Uri.fromFile(activity.images.get(position));
        activity.options.imageProcessor.loadImage(imageView, uri, cellSize);
        int order = activity.picked.indexOf(uri);
        if (order >= 0) {
            int mark = activity.options.themeColorRes != 0
                    ? activity.getResources().getColor(activity.options.themeColorRes, null) : Color.BLUE;
            cell.setBackgroundColor(mark);
            cell.setPadding(12, 12, 12, 12);
            TextView number = new TextView(activity);
            number.setText(String.valueOf(order + 1));
            number.setTextColor(Color.WHITE);
            number.setBackgroundColor(mark);
            number.setPadding(16, 8, 16, 8);
            cell.addView(number, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return cell;
    }
}
