/*
 * Abstract base class whose single method combines two strings into one.
 */
package com.lornebex.tattoonmyphoto;

public abstract class ValueMerger {
    public abstract String merge(String first, String second);
}
