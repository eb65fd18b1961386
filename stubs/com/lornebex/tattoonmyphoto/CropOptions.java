// Stand-in for the image picker library's shared options: what the picker screen shows and
// allows; reset() brings back the defaults.
package com.lornebex.tattoonmyphoto;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class CropOptions {
    public CropImageProcessor imageProcessor;
    public int maxCount;
    public int minCount;
    public int pickerSpanCount;
    public int actionBarColor;
    public int statusBarColor;
    public boolean statusBarLight;
    public int actionBarTitleColor;
    public int albumPortraitSpanCount;
    public int albumLandscapeSpanCount;
    public boolean buttonInAlbum;
    public boolean cameraEnabled;
    public boolean exceptGif;
    public boolean autoClose;
    public boolean detailViewEnabled;
    public int themeColorRes;
    public Drawable backDrawable;
    public Drawable doneDrawable;
    public String allViewTitle;
    public String actionBarTitle;
    public String limitReachedMessage;
    public String nothingSelectedMessage;

    public CropOptions() {
        reset();
    }

    public void reset() {
        imageProcessor = null;
        maxCount = 10;
        minCount = 1;
        pickerSpanCount = 4;
        actionBarColor = Color.parseColor("#3F51B5");
        statusBarColor = Color.parseColor("#303F9F");
        statusBarLight = false;
        actionBarTitleColor = Color.WHITE;
        albumPortraitSpanCount = 1;
        albumLandscapeSpanCount = 2;
        buttonInAlbum = false;
        cameraEnabled = true;
        exceptGif = false;
        autoClose = false;
        detailViewEnabled = true;
        themeColorRes = 0;
        backDrawable = null;
        doneDrawable = null;
        allViewTitle = "All";
        actionBarTitle = "Album";
        limitReachedMessage = "Selection limit reached.";
        nothingSelectedMessage = "No image selected.";
    }

    public static class Holder {
        public static final CropOptions instance = new CropOptions();
    }
}
