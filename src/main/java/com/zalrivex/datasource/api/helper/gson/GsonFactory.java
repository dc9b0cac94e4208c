/*
 * Supplies a GsonBuilder set up to write java.util.Date as a plain epoch-millisecond number and
 * read it back from one. Callers add their own settings and call build.
 */
package com.zalrivex.datasource.api.helper.gson;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

public class GsonFactory {

    private GsonFactory() {
    }

    /**
     * Dates are written as epoch milliseconds, so they come back exactly.
     */
    public static GsonBuilder create() {
        // nullSafe makes a null Date go out and come back as JSON null; otherwise write would call
        // getTime on null.
        return new GsonBuilder().registerTypeAdapter(Date.class, new TypeAdapter<Date>() {
            @Override
            public void write(JsonWriter out, Date date) throws IOException {
                out.value(date.getTime());
            }

            @Override
            public Date read(JsonReader in) throws IOException {
                return new Date(in.nextLong());
            }
        }.nullSafe());
    }
}
