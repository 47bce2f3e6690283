/*
 * Wraps the adapter Gson resolves for every requested type, so a value whose JSON shape does not
 * fit is skipped instead of aborting the whole parse. create hands that adapter to
 * ErrorHandleTypeAdapter, which delegates reads and writes to it. When a read throws, the message
 * is logged, consumeAll tries to skip one JSON value so the enclosing object or array can
 * continue, and null is returned.
 */
package com.midazo.threeheros.data.gson;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * 用于处理𝑗𝑠𝑜𝑛 转 𝑏𝑒𝑎𝑛 时类型不一致的问题
 */
public class ErrorHandleAdapterFactory implements TypeAdapterFactory {
    public static class ErrorHandleTypeAdapter<T> extends TypeAdapter<T> {

        public TypeAdapter<T> parent;
        public TypeToken<T> type;

        public ErrorHandleTypeAdapter(TypeAdapter<T> p, TypeToken<T> type) {
            this.parent = p;
            this.type = type;
        }

        @Override
        public T read(JsonReader in) {
            try {
                // Only a declared type of exactly List matches; for it, any JSON other than an
                // array start, such as a string or an object, yields a new empty ArrayList.
                if (type.getRawType() == List.class) {
                    if(in.peek() != JsonToken.BEGIN_ARRAY) {
                        return (T) new ArrayList();
                    }
                }
                return parent.read(in);
            } catch (Exception e) {
                Log.e("ErrorHandleAdapter", "skip value, msg: " + e.getMessage());
                consumeAll(in);
                return null;
            }
        }

        @Override
        public void write(JsonWriter writer, T t) {
            try {
                parent.write(writer, t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Skips one value recursively: scalars are read and dropped, arrays and objects are entered
     * and drained, a name is followed by its value, and a lone end token is closed. It returns at
     * once when the current container has no more elements, and an IOException ends it silently.
     */
    private static void consumeAll(JsonReader reader) {
        try {
            if (!reader.hasNext()) {
                return;
            }
            JsonToken token = reader.peek();
            if (token == JsonToken.STRING) {
                reader.nextString();
            } else if (token == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.peek() != JsonToken.END_ARRAY) {
                    consumeAll(reader);
                }
                reader.endArray();
            } else if (token == JsonToken.BEGIN_OBJECT) {
                reader.beginObject();
                while (reader.peek() != JsonToken.END_OBJECT) {
                    consumeAll(reader);
                }
                reader.endObject();
            } else if (token == JsonToken.END_ARRAY) {
                reader.endArray();
            } else if (token == JsonToken.END_OBJECT) {
                reader.endObject();
            } else if (token == JsonToken.NUMBER) {
                reader.nextString();
            } else if (token == JsonToken.BOOLEAN) {
                reader.nextBoolean();
            } else if (token == JsonToken.NAME) {
                reader.nextName();
                consumeAll(reader);
            } else if (token == JsonToken.NULL) {
                reader.nextNull();
            }
        } catch (IOException e) {
        }
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Gson calls this per type; the wrapper keeps the resolved adapter and the type token for
        // the List check in read.
        TypeAdapter<T> parent = gson.getAdapter(type);
        return new ErrorHandleTypeAdapter<>(parent, type);
    }
}
