package com.lornebex.tattoonmyphoto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's JSON request: carries the parser of its response.
 */
public class JsonRequest {
    public final Parser parser;

    public JsonRequest(Parser parser) {
        this.parser = parser;
    }

    public interface Parser {
        Object parse(JSONObject json) throws JSONException;
    }
}
