// Stands in for React Native's com.facebook.react.bridge.Arguments: makes the maps and arrays that go to JavaScript.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.HashMap;

public class Arguments {
    public static WritableMap createMap() {
        return new JavaMap();
    }

    public static WritableArray createArray() {
        return new JavaArray();
    }

    private static class JavaMap extends HashMap<String, Object> implements WritableMap {
    }

    private static class JavaArray extends ArrayList<Object> implements WritableArray {
    }
}
