package com.lornebex.tattoonmyphoto;

import android.graphics.drawable.Drawable;

// SKELETON: helper fills in.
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

    public void reset() {
    }

    public static class Holder {
        public static final CropOptions instance = new CropOptions();
    }
}
