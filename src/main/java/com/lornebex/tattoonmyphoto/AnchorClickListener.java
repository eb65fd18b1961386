/*
 * Dialog label listener for the anchor category, tied to the editor's anchorText screen label.
 */
package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class AnchorClickListener extends CategoryClickListener {
    public AnchorClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.anchorText);
    }
}
