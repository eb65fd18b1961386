/*
 * Dialog label listener for the cross category, tied to the editor's crossText screen label.
 */
package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class CrossClickListener extends CategoryClickListener {
    public CrossClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.crossText);
    }
}
