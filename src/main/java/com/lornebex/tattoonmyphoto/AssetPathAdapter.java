package com.lornebex.tattoonmyphoto;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * One cell per asset path; FontAdapter and TextureAdapter say how a cell shows its asset.
 */
public abstract class AssetPathAdapter extends BaseAdapter {
    public final ArrayList<String> paths;
    public final Context context;

    public AssetPathAdapter(ArrayList<String> paths, Context context) {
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
}
