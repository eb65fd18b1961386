/*
 * PendingTask whose run does nothing, for callers that need some task.
 */
package com.lornebex.tattoonmyphoto;

public final class NoOpTask implements PendingTask {
    @Override
    public final void run() {
    }
}
