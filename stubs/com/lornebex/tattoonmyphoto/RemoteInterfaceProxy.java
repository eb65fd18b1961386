package com.lornebex.tattoonmyphoto;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ad SDK's binder proxy base: an IInterface over a remote binder.
 */
public class RemoteInterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
