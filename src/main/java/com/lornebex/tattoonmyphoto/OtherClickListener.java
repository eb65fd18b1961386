/*
 * Dialog label listener for the other category, tied to the editor's otherText screen label.
 */
package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class OtherClickListener extends CategoryClickListener {
    public OtherClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.otherText);
    }
}
