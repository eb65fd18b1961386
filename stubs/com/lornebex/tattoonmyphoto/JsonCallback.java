package com.lornebex.tattoonmyphoto;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's JSON response callback.
 */
public interface JsonCallback {
    void onJsonResult(JSONObject json);

    void onStringResult(String message);
}
