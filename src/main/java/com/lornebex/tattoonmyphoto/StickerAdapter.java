package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The category dialog's grid of tattoos; a tap hands the position to onItemPicked.
 */
public class StickerAdapter extends BitmapCellAdapter {
    public final ItemPickListener listener;

    public StickerAdapter(Context context, ArrayList<Bitmap> bitmaps, ItemPickListener listener) {
        super(context, bitmaps, R.layout.sticker_item);
        this.listener = listener;
    }

    @Override
    public void onCellPicked(int position) {
        listener.onItemPicked(position);
    }
}
