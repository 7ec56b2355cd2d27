package com.my.english.http.param;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields of a record or of a query condition; toString gives them as JSON.
 */
public class RequestParams {
    private final JSONObject json = new JSONObject();

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
