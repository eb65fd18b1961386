/*
 * Grid adapter that inflates an ImageView cell when no view is recycled, then decodes the asset at
 * that position's path into it on every call.
 */
package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * One thumbnail per texture file.
 */
public class TextureAdapter extends AssetPathAdapter {
    public TextureAdapter(ArrayList<String> paths, Context context) {
        super(paths, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // Inflating with attachToRoot false gives the cell its parent's layout params without
            // adding it; the grid adds the returned view itself.
            imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_textsticker_texture, parent, false);
        }
        try {
            InputStream inputStream = context.getAssets().open(paths.get(position));
            // Decoding happens on the calling thread each time the cell is bound; if opening
            // fails, only a stack trace is printed and the cell keeps whatever bitmap it held
            // before.
            imageView.setImageBitmap(BitmapFactory.decodeStream(inputStream));
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageView;
    }
}
