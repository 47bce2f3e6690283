// Stands in for React Native's com.facebook.react.bridge.Promise: a JavaScript promise a native method settles.
// With no JavaScript engine here, it holds the value it was resolved with.
package com.facebook.react.bridge;

public class Promise {
    public volatile Object value;

    public void resolve(Object value) {
        this.value = value;
    }
}
