package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

// SKELETON: helper fills in.
public final class CropImage {
    public static class ActivityResult extends CropImageView.a implements Parcelable {
        public static final Creator<ActivityResult> CREATOR = null;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
