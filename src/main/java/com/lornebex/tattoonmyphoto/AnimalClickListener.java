/*
 * Dialog label listener for the animal category, tied to the editor's animalText screen label.
 */
package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class AnimalClickListener extends CategoryClickListener {
    public AnimalClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.animalText);
    }
}
