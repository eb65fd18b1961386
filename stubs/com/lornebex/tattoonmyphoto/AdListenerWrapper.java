package com.lornebex.tattoonmyphoto;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's listener bridge: hands a load result on to an AdEventListener.
 */
public class AdListenerWrapper {
    public final AdEventListener listener;

    public AdListenerWrapper(AdEventListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(int errorCode) throws RemoteException {
        listener.onErrorLaunch(errorCode);
    }
}
