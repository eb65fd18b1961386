/*
 * Dialog label listener for the man category, tied to the editor's manText screen label.
 */
package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class ManClickListener extends CategoryClickListener {
    public ManClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.manText);
    }
}
