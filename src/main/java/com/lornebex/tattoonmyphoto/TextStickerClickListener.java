package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

/**
 * A tap on a text sticker chooses it, as a tap on a tattoo sticker does.
 */
public class TextStickerClickListener extends StickerClickListener {
    public TextStickerClickListener(EditActivity editActivity) {
        super(editActivity);
    }
}
