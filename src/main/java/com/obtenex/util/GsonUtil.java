package com.obtenex.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Shared Gson instance for the server's JSON answers.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /** Parses json into the model; null when the text is empty or not valid for the model. */
    public static <T> T fromJson(String json, Class<T> cls) {
        // Null or empty text gives null without calling Gson.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException | IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }
}
