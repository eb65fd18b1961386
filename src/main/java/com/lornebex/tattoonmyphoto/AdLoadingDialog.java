/*
 * A dialog with no title whose only content is a padded text view showing the given message. It is
 * not cancelable, so neither back nor an outside tap closes it, and other code must dismiss it.
 */
package com.lornebex.tattoonmyphoto;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

/**
 * Shown while an interstitial loads; the ad listener dismisses it.
 */
public class AdLoadingDialog extends Dialog {
    public final TextView messageView;

    public AdLoadingDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageView = new TextView(context);
        messageView.setPadding(48, 48, 48, 48);
        messageView.setText(message);
        setContentView(messageView);
        setCancelable(false);
    }
}
