package com.lornebex.tattoonmyphoto;

import rjsv.floatingmenu.floatingmenubutton.FloatingMenuButton;

// SKELETON: helper fills in.
public class BaseMenuAnimator {
    public FloatingMenuButton menu;
}
