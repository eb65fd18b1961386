package com.lornebex.tattoonmyphoto;

public class StickerControl {
    // Told when a touch lands on a sticker's image or handles.
    public interface TouchListener {
        void onStickerTouched(StickerView stickerView);
    }
}
