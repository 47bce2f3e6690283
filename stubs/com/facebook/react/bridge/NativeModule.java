// Stands in for React Native's com.facebook.react.bridge.NativeModule: a Java module that JavaScript calls by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
