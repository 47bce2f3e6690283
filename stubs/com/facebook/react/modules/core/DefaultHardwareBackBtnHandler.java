// Stands in for React Native's com.facebook.react.modules.core.DefaultHardwareBackBtnHandler: what the back button does
// when JavaScript does not take it.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
