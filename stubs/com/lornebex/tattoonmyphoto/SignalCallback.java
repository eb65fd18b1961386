package com.lornebex.tattoonmyphoto;

import android.os.IInterface;

/**
 * Stand-in for the ad SDK's signal callback interface.
 */
public interface SignalCallback extends IInterface {
}
