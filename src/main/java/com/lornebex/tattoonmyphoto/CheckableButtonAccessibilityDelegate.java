/*
 * Accessibility delegate that reports a CheckableImageButton's checked state to accessibility
 * services, on both events and node info. Each override first lets the superclass fill in its
 * defaults, then reads isChecked at that moment, so the reported state follows the button.
 */
package com.lornebex.tattoonmyphoto;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;

public class CheckableButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CheckableImageButton button;

    public CheckableButtonAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.button = checkableImageButton;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setChecked(this.button.isChecked());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // The node is marked checkable before its checked flag is set, so the flag is read as a
        // toggle state rather than left without meaning.
        nodeInfo.setCheckable(true);
        nodeInfo.setChecked(this.button.isChecked());
    }
}
