package com.lornebex.tattoonmyphoto;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Loads images into views through Picasso.
 */
public final class ImageLoader {
    public static Picasso with(Context context) {
        return Picasso.with(context);
    }
}
