package com.lornebex.tattoonmyphoto;

/**
 * Stand-in for the ad SDK's mediation adapter factory; the stand-in has no adapters to create.
 */
public final class AdapterCreator {
}
