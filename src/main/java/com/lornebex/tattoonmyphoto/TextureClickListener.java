/*
 * Item click handler for the texture grid. The clicked position indexes the activity's
 * textureList, so that list must follow the grid's order; the asset at that path is decoded and
 * handed to applyTextureShader.
 */
package com.lornebex.tattoonmyphoto;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.lornebex.tattoonmyphoto.Activityies.TextStickerActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fills the sticker text with the tapped texture.
 */
public class TextureClickListener implements AdapterView.OnItemClickListener {
    public final TextStickerActivity activity;

    public TextureClickListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            InputStream inputStream = activity.getAssets().open(activity.textureList.get(position));
            // BitmapFactory returns null for data it cannot decode, and that value is passed on
            // unchanged.
            activity.applyTextureShader(BitmapFactory.decodeStream(inputStream));
            inputStream.close();
        } catch (IOException e) {
            // If the asset cannot be opened, only a stack trace is printed and applyTextureShader
            // is not called.
            e.printStackTrace();
        }
    }
}
