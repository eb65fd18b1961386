/*
 * Runnable that reports an ad load failure: run converts the stored error code with
 * CropRequestFactory.convertErrorCode and passes it to the owner's listener, logging a
 * RemoteException instead of letting it propagate.
 */
package com.lornebex.tattoonmyphoto;

import android.os.RemoteException;

import com.google.ads.AdRequest;

public final class AdFailureNotifier implements Runnable {
    public final MediationListenerAdapter owner;
    public final AdRequest.ErrorCode errorCode;

    public AdFailureNotifier(MediationListenerAdapter adapter, AdRequest.ErrorCode errorCode) {
        this.owner = adapter;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        try {
            this.owner.listener.onAdFailedToLoad(CropRequestFactory.convertErrorCode(this.errorCode));
        } catch (RemoteException e) {
            CropRequestFactory.logError("#007 Could not call remote method.", e);
        }
    }
}
