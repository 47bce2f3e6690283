// Stands in for React Native's com.facebook.react.bridge.ActivityEventListener: told of the results of activities a module started.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;

public interface ActivityEventListener {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
