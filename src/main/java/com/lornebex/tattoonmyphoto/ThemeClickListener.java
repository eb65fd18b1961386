package com.lornebex.tattoonmyphoto;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

public class ThemeClickListener extends CategoryClickListener {
    public ThemeClickListener(EditActivity editActivity) {
        super(editActivity, editActivity.loveText);
    }
}
