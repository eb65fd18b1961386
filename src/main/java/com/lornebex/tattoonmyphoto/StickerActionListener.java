/*
 * Callback interface that reports a picked sticker by its position.
 */
package com.lornebex.tattoonmyphoto;

public interface StickerActionListener {
    void onStickerPicked(int position);
}
