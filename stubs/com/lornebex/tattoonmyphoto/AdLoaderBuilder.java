package com.lornebex.tattoonmyphoto;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's native ad loader builder: keeps the listeners; build() gives itself.
 */
public class AdLoaderBuilder {
    public final MediationListenerAdapter adapter = new MediationListenerAdapter();
    public NativeAdListenerWrapper nativeAdListener;

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adapter.listener = listener;
    }

    public AdLoaderBuilder build() throws RemoteException {
        return this;
    }
}
