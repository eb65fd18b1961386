package com.lornebex.tattoonmyphoto;

// SKELETON: helper fills in.
public class CropRequestBuilder {
    public final CropOptionsBuilder host;
    public final CropOptions options = CropOptions.Holder.instance;

    public CropRequestBuilder(CropOptionsBuilder host) {
        this.host = host;
    }

    public void start() {
    }
}
