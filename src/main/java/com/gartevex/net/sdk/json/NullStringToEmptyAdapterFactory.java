/*
 * Gson type adapter factory for String fields, registered on a Gson builder. It offers an adapter
 * for String and nothing else.
 */
package com.gartevex.net.sdk.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * String fields read as "" where the JSON has null; any other value reads as its text. Writing is
 * unchanged.
 */
public class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Null tells Gson to use its other adapters for every type that is not String.
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value);
                }
            }

            @Override
            public String read(JsonReader in) throws IOException {
                // The null token must be consumed, or the reader stays on it and the next read
                // fails.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return "";
                }
                if (in.peek() == JsonToken.BOOLEAN) {
                    // A JSON true or false read into a String field becomes "true" or "false".
                    return Boolean.toString(in.nextBoolean());
                }
                // Numbers come back as their text; an object or array here makes nextString throw.
                return in.nextString();
            }
        };
    }
}
