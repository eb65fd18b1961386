/*
 * Bridges JSON callbacks to a FutureResult. A JSON result is parsed with the request's parser and
 * set on the listener, while a string result fails the future with a ResponseException that
 * carries the message, or none when it is null.
 */
package com.lornebex.tattoonmyphoto;

import org.json.JSONException;
import org.json.JSONObject;

public final class FutureJsonCallback implements JsonCallback {
    public final JsonRequest request;
    public final FutureResult listener;

    public FutureJsonCallback(JsonRequest jsonRequest, FutureResult listener) {
        this.request = jsonRequest;
        this.listener = listener;
    }

    @Override
    public final void onJsonResult(JSONObject json) {
        try {
            this.listener.set(this.request.parser.parse(json));
        } catch (IllegalStateException unused) {
        } catch (JSONException e) {
            FutureResult.checkResult(this.listener.future.setException(e));
        }
    }

    @Override
    public final void onStringResult(String message) {
        try {
            if (message == null) {
                FutureResult.checkResult(this.listener.future.setException(new ResponseException()));
                return;
            }
            FutureResult.checkResult(this.listener.future.setException(new ResponseException(message)));
        } catch (IllegalStateException unused) {
        }
    }
}
