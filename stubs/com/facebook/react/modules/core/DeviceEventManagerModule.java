// Stands in for React Native's com.facebook.react.modules.core.DeviceEventManagerModule.
// RCTDeviceEventEmitter: with no JavaScript engine here, an emitted event goes to the Callback registered under its name.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.Callback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceEventManagerModule {
    public static class RCTDeviceEventEmitter {
        private final Map<String, Callback> listeners = new ConcurrentHashMap<>();

        public void addListener(String eventName, Callback listener) {
            listeners.put(eventName, listener);
        }

        public void emit(String eventName, Object data) {
            Callback listener = listeners.get(eventName);
            if (listener != null) {
                listener.invoke(data);
            }
        }
    }
}
