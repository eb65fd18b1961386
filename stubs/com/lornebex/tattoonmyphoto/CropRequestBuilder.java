package com.lornebex.tattoonmyphoto;

import android.content.Intent;

/**
 * Stand-in for the image picker library's request builder: the shared options, and start(), which
 * opens the picker screen for request code 27.
 */
public class CropRequestBuilder {
    public final CropOptionsBuilder host;
    public final CropOptions options = CropOptions.Holder.instance;

    public CropRequestBuilder(CropOptionsBuilder host) {
        this.host = host;
    }

    public void start() {
        host.activity.startActivityForResult(new Intent(host.activity, ImagePickerActivity.class), 27);
    }
}
