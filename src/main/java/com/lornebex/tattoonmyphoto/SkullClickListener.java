/*
 * Category click listener for the skull category, handing the activity's skullText label to
 * CategoryClickListener.
 */
package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class SkullClickListener extends CategoryClickListener {
    public SkullClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.skullText);
    }
}
