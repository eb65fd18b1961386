package com.lornebex.tattoonmyphoto;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Adds the button's checked state to accessibility events and node info.
 */
public class CheckableButtonAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public final CheckableImageButton button;

    public CheckableButtonAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.button = checkableImageButton;
    }

    @Override
    public void initializeEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Default initialization runs first so the checked state set below is not overwritten.
        super.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setChecked(this.button.isChecked());
    }

    @Override
    public void initializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        super.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        // Checkable is set on every call, so the node always reports as checkable.
        nodeInfo.info.setCheckable(true);
        nodeInfo.info.setChecked(this.button.isChecked());
    }
}
