/*
 * Binder proxy for the signal callback, passing the binder and its interface descriptor string to
 * RemoteInterfaceProxy.
 */
package com.lornebex.tattoonmyphoto;

import android.os.IBinder;

public final class SignalCallbackProxy extends RemoteInterfaceProxy implements SignalCallback {
    public SignalCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }
}
