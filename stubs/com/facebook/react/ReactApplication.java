// Stands in for React Native's com.facebook.react.ReactApplication: an Application that holds a React Native host.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
