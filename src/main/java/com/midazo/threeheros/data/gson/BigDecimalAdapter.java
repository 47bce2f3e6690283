/*
 * Gson adapter that reads a JSON number or numeric string into an exact BigDecimal and writes it
 * back as a quoted string.
 */
package com.midazo.threeheros.data.gson;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

import com.google.gson.TypeAdapter;

public class BigDecimalAdapter extends TypeAdapter<BigDecimal> {
    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString keeps the literal digits, so 0.1 stays exact instead of passing through
        // double.
        return new BigDecimal(in.nextString());
    }

    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        out.value(value.toString());
    }
}
