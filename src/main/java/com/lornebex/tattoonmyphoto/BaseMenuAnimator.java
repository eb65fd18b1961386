package com.lornebex.tattoonmyphoto;

import rjsv.floatingmenu.floatingmenubutton.FloatingMenuButton;

/**
 * Holds the menu whose sub-buttons an animator moves.
 */
public class BaseMenuAnimator {
    public FloatingMenuButton menu;
}
