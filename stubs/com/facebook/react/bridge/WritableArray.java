// Stands in for React Native's com.facebook.react.bridge.WritableArray: a JavaScript array built in Java, here a plain Java list.
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
    default void pushString(String value) {
        add(value);
    }
}
