/*
 * An interface with a single method, run, that takes no arguments and returns nothing.
 */
package com.lornebex.tattoonmyphoto;

public interface PendingTask {
    void run();
}
