/*
 * Only records test device ids in a list, and nothing more.
 */
package com.lornebex.tattoonmyphoto;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's ad request and its builder.
 */
public class AdRequest2 {
    public final Params internalRequest;

    public AdRequest2(Params params) {
        this.internalRequest = params;
    }

    public static class Params {
        public final List<String> testDevices = new ArrayList<>();

        public void addTestDevice(String deviceId) {
            testDevices.add(deviceId);
        }
    }

    public static class AdRequestBuilder {
        public final Params internalBuilder = new Params();

        public AdRequest2 build() {
            return new AdRequest2(internalBuilder);
        }
    }
}
