// Stands in for React Native's com.facebook.react.bridge.WritableMap: a JavaScript object built in Java, here a plain Java map.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    default void putString(String key, String value) {
        put(key, value);
    }

    default void putInt(String key, int value) {
        put(key, value);
    }
}
