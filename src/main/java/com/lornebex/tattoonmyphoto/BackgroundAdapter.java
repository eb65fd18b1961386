package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The editor's strip of tattoo previews; a tap hands the position to onStickerPicked.
 */
public class BackgroundAdapter extends BitmapCellAdapter {
    public final StickerActionListener listener;

    public BackgroundAdapter(Context context, ArrayList<Bitmap> bitmaps, StickerActionListener listener) {
        super(context, bitmaps, R.layout.background_item);
        this.listener = listener;
    }

    @Override
    public void onCellPicked(int position) {
        listener.onStickerPicked(position);
    }
}
