package com.lornebex.tattoonmyphoto;

import android.view.View;
import android.widget.AdapterView;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

// SKELETON: helper fills in.
public class FontClickListener implements AdapterView.OnItemClickListener {
    public final TextStickerActivity activity;

    public FontClickListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
