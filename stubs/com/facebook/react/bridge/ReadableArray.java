// Stands in for React Native's com.facebook.react.bridge.ReadableArray: a JavaScript array handed to Java, here a plain Java list.
package com.facebook.react.bridge;

import java.util.List;

public interface ReadableArray extends List<Object> {
}
