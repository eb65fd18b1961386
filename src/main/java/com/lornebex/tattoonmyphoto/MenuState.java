/*
 * Phases of a floating menu's animation, from idle through opening, closing and reopening.
 */
package com.lornebex.tattoonmyphoto;

public enum MenuState {
    IDLE, OPENING, OPENING_RADIAL, CLOSING, CLOSING_RADIAL, REOPENING
}
