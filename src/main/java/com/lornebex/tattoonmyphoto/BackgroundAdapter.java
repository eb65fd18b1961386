package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// SKELETON: helper fills in.
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.Holder> {
    public BackgroundAdapter(Context context, ArrayList<Bitmap> bitmaps, StickerActionListener listener) {
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
