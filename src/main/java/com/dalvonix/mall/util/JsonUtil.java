/*
 * Serialises objects to JSON text through one shared Gson instance, which Gson allows across
 * threads.
 */
package com.dalvonix.mall.util;

import com.google.gson.Gson;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
