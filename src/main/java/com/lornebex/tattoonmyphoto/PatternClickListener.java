/*
 * Dialog label listener for the pattern category, tied to the editor's patternText screen label.
 */
package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class PatternClickListener extends CategoryClickListener {
    public PatternClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.patternText);
    }
}
