package com.lornebex.tattoonmyphoto;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's ad request and its builders. The callers reach the one builder object
 * and the one inner request under several names.
 */
public class AdRequest2 {
    public final Params internalRequest;
    public final Params request;
    public final Params params;
    public final Params requestParcel;

    public AdRequest2(Params params) {
        this.internalRequest = params;
        this.request = params;
        this.params = params;
        this.requestParcel = params;
    }

    public static class Params {
        public final List<String> testDevices = new ArrayList<>();

        public void addTestDevice(String deviceId) {
            testDevices.add(deviceId);
        }
    }

    public static class AdRequestBuilder {
        public final Params internalBuilder = new Params();
        public final Params request = internalBuilder;
        public final Params paramsBuilder = internalBuilder;

        public AdRequest2 build() {
            return new AdRequest2(internalBuilder);
        }
    }

    public static class Builder extends AdRequestBuilder {
        public final Params requestBuilder = internalBuilder;
    }
}
