// Stands in for React Native's com.facebook.react.bridge.ReadableMap: a JavaScript object handed to Java, here a plain Java map.
package com.facebook.react.bridge;

import java.util.Map;

public interface ReadableMap extends Map<String, Object> {
    default boolean hasKey(String name) {
        return containsKey(name);
    }

    default String getString(String name) {
        return (String) get(name);
    }
}
