/*
 * Creates plain threads named "AdWorker(prefix) #n", where n counts up from 1 for each factory
 * instance; the atomic counter keeps names distinct when threads are requested concurrently.
 */
package com.lornebex.tattoonmyphoto;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final String namePrefix;
    public final AtomicInteger threadNumber;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
        this.threadNumber = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(final Runnable r) {
        final String name = "AdWorker(" + namePrefix + ") #" + this.threadNumber.getAndIncrement();
        return new Thread(r, name);
    }

}
