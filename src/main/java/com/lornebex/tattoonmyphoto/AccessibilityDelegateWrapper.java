package com.lornebex.tattoonmyphoto;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility delegate whose initialisation steps subclasses override; delegate gives the
 * default behaviour.
 */
public class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        initializeEvent(view, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        initializeNodeInfo(view, new NodeInfoWrapper(info));
    }

    public void initializeEvent(View view, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(view, event);
    }

    public void initializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
    }
}
