package com.zalrivex.cacheio.serializers.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns cache values into JSON text and back with the given Gson.
 */
public class GsonSerializer {

    private final Gson gson;

    public GsonSerializer(Gson gson) {
        this.gson = gson;
    }

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    public Object deserialize(String text, Type type) {
        return gson.fromJson(text, type);
    }
}
