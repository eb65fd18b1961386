/*
 * Dialog label listener for the flower category, tied to the editor's flowerText screen label.
 */
package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class FlowerClickListener extends CategoryClickListener {
    public FlowerClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.flowerText);
    }
}
