// Stands in for React Native's com.facebook.react.bridge.JSExceptionHandler: where errors in React Native's work go.
package com.facebook.react.bridge;

public interface JSExceptionHandler {
    void handleException(Exception e);
}
