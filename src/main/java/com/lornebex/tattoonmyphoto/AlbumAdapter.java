/*
 * Backs a grid with a list of files and makes each cell a square image view whose side is a third
 * of the screen width. A view the grid passes back is reused, and Picasso loads each file, resized
 * and centre-cropped to that square, into its cell.
 */
package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * The saved images of My album, one square cell each.
 */
public class AlbumAdapter extends BaseAdapter {
    public final Context context;
    public final List<File> images;
    public final int cellSize;

    public AlbumAdapter(Context context, List<File> images) {
        this.context = context;
        this.images = images;
        // Integer division of the display width in pixels, so any remainder is dropped: a
        // 1080-pixel-wide screen gives 360-pixel cells.
        this.cellSize = context.getResources().getDisplayMetrics().widthPixels / 3;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // Only a new view gets the square layout height; a recycled view already carries it.
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cellSize));
        }
        Picasso.with(context).load(images.get(position)).resize(cellSize, cellSize).centerCrop().into(imageView);
        return imageView;
    }
}
