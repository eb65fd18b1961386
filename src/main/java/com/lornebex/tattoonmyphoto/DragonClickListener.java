/*
 * Dialog label listener for the dragon category, tied to the editor's dragonText screen label.
 */
package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class DragonClickListener extends CategoryClickListener {
    public DragonClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.dragonText);
    }
}
