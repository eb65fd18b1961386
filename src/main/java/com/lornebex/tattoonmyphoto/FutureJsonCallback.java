package com.lornebex.tattoonmyphoto;

import org.json.JSONException;
import org.json.JSONObject;

public final class FutureJsonCallback implements JsonCallback {
    public final JsonRequest jsonParser;
    public final FutureResult listener;

    public FutureJsonCallback(JsonRequest jsonRequest, FutureResult listener) {
        this.jsonParser = jsonRequest;
        this.listener = listener;
    }

    @Override
    public final void onJsonResult(JSONObject json) {
        // Only a JSONException fails the future. An IllegalStateException from parsing or setting
        // is swallowed.
        try {
            this.listener.set(this.jsonParser.parser.parse(json));
        } catch (IllegalStateException unused) {
        } catch (JSONException e) {
            FutureResult.checkResult(this.listener.future.setException(e));
        }
    }

    @Override
    public final void onStringResult(String str) {
        ResponseException exception;
        try {
            if (str == null) {
                FutureResult result = this.listener;
                exception = new ResponseException();
                FutureResult.checkResult(result.future.setException(exception));
                return;
            }
            FutureResult result = this.listener;
            exception = new ResponseException(str);
            FutureResult.checkResult(result.future.setException(exception));
        } catch (IllegalStateException unused) {
        }
    }
}
