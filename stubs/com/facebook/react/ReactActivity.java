// Stands in for React Native's com.facebook.react.ReactActivity: an activity whose content is a JavaScript component.
// With no JavaScript bundle or engine here, it shows nothing.
package com.facebook.react;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

public abstract class ReactActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler {
    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    protected String getMainComponentName() {
        return null;
    }
}
