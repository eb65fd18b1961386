/*
 * Category click listener for the text category, handing the activity's textCategoryText label to
 * CategoryClickListener.
 */
package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class TextClickListener extends CategoryClickListener {
    public TextClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.textCategoryText);
    }
}
