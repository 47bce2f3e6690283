package com.midazo.threeheros.data.gson;

import fa.JsonReader;
import fa.JsonToken;
import fa.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

import x9.TypeAdapter;

public class BigDecimalAdapter extends TypeAdapter<BigDecimal> {
    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new BigDecimal(in.nextString());
    }

    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        out.value(value.toString());
    }
}
