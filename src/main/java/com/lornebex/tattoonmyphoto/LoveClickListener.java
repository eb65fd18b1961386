/*
 * Dialog label listener for the love category, tied to the editor's loveText screen label.
 */
package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class LoveClickListener extends CategoryClickListener {
    public LoveClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.loveText);
    }
}
