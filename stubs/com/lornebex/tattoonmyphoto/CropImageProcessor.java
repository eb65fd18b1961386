// Stand-in for the image picker library's image adapter: loads an image into a picker cell.
package com.lornebex.tattoonmyphoto;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class CropImageProcessor {
    public void loadImage(ImageView target, Uri uri, int size) {
        Picasso.with(target.getContext()).load(uri).resize(size, size).centerCrop().into(target);
    }
}
