/*
 * The two animation styles a floating menu can use: radial or expand.
 */
package com.lornebex.tattoonmyphoto;

public enum MenuAnimationStyle {
    RADIAL, EXPAND
}
