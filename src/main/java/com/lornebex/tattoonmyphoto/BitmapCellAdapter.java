/*
 * A RecyclerView adapter that shows one bitmap per cell from a list. Each subclass supplies the
 * layout resource that cell views are inflated from. Each bind attaches a CellClickListener that
 * holds the bound position and calls onCellPicked with it, so the subclass decides what a tap
 * does.
 */
package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows one bitmap per cell, inflated from an ImageView layout; a tap on a cell goes to
 * onCellPicked with its position. BackgroundAdapter and StickerAdapter say what a pick does.
 */
public abstract class BitmapCellAdapter extends RecyclerView.Adapter<BitmapCellAdapter.Holder> {
    public final Context context;
    public final ArrayList<Bitmap> bitmaps;
    public final int cellLayout;

    public BitmapCellAdapter(Context context, ArrayList<Bitmap> bitmaps, int cellLayout) {
        this.context = context;
        this.bitmaps = bitmaps;
        this.cellLayout = cellLayout;
    }

    public abstract void onCellPicked(int position);

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public Holder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be an ImageView or this cast throws. Passing false for
        // attachToRoot lets the RecyclerView add the view itself.
        return new Holder((ImageView) LayoutInflater.from(context).inflate(cellLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.imageView.setImageBitmap(bitmaps.get(position));
        // The listener keeps the position as it was at bind time, and every rebind replaces it
        // with the cell's current position.
        holder.imageView.setOnClickListener(new CellClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }
}
