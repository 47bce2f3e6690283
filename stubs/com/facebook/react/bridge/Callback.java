// Stands in for React Native's com.facebook.react.bridge.Callback: a JavaScript function handed to a native method.
// With no JavaScript engine here, it holds the arguments it was invoked with.
package com.facebook.react.bridge;

public class Callback {
    public volatile Object[] args;

    public void invoke(Object... args) {
        this.args = args;
    }
}
