package com.lornebex.tattoonmyphoto;

import android.view.View;
import android.widget.TextView;

import com.lornebex.tattoonmyphoto.Activityies.EditActivity;

/**
 * A category label in the btn_up dialog: switches category as its label on the screen does,
 * highlights itself among the dialog labels and shows the new category in the dialog grid.
 */
public abstract class CategoryClickListener implements View.OnClickListener {
    public final EditActivity activity;
    public final TextView screenLabel;

    public CategoryClickListener(EditActivity activity, TextView screenLabel) {
        this.activity = activity;
        this.screenLabel = screenLabel;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(screenLabel);
        TextView[] labels = {activity.anchorDialogText, activity.animalDialogText, activity.crossDialogText,
                activity.dragonDialogText, activity.flowerDialogText, activity.loveDialogText, activity.manDialogText,
                activity.patternDialogText, activity.skullDialogText, activity.textDialogText, activity.otherDialogText};
        for (TextView label : labels) {
            StrBuilder.applyTextColor(activity, label == view ? R.color.yellow : R.color.grey, label);
        }
        activity.dialogRecycler.setAdapter(new StickerAdapter(activity, EditActivity.stickerBitmaps, activity));
    }
}
