/*
 * Hosts a React Native screen loaded from a JavaScript bundle in the app's assets. onCreate builds
 * a ReactInstanceManager with the core package and the app's own package, disables developer
 * support and starts the manager in the resumed state. On Android M and above, if the app cannot
 * draw overlays, onCreate opens the system overlay permission screen with request code 1. The
 * pause, resume, destroy and activity-result callbacks forward to that manager so that it follows
 * the activity's lifecycle.
 */
package app.dordalin;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.facebook.react.common.LifecycleState;

import java.util.ArrayList;
import java.util.List;

import nativemodules.AppReactPackage;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;

import com.facebook.react.shell.MainReactPackage;

public class ThreeHeroMainActivity extends ReactActivity {
    /**
     * Null until onCreate builds it. The pause, resume and destroy callbacks check for that.
     */
    public ReactInstanceManager reactInstanceManager;
    /**
     * Native packages handed to the builder. onCreate fills the list just before building the
     * manager.
     */
    public List<ReactPackage> packages = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the overlay request made in onCreate. canDrawOverlays exists only
        // from API 23 (M), hence the version check.
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // SYSTEM_ALERT_WINDOW permission not granted
            }
        }
        // Forwards every result to the React instance so that native modules can receive it.
        reactInstanceManager
                .onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MainReactPackage provides the standard native modules and views, and AppReactPackage
        // adds the app's own.
        packages.add(new MainReactPackage());
        packages.add(new AppReactPackage());

        reactInstanceManager =
                ReactInstanceManager.builder()
                        .setApplication(getApplication())
                        .setCurrentActivity(this)
                        .setBundleAssetName("index.android.bundle")
                        .setJSMainModulePath("index")
                        .addPackages(packages)
                        .setUseDeveloperSupport(false)
                        .setInitialLifecycleState(LifecycleState.RESUMED)
                        .build();
        // Runtime overlay permission exists only from M. Below that version, no settings screen is
        // opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent =
                        new Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                // The user's choice comes back through onActivityResult with request code 1.
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (reactInstanceManager != null) {
            // Lets the React instance pause its work along with the activity.
            reactInstanceManager.onHostPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reactInstanceManager != null) {
            // The activity is passed twice: once as the host and once as the back-button handler
            // that invokeDefaultOnBackPressed serves.
            reactInstanceManager.onHostResume(this, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (reactInstanceManager != null) {
            // Lets the React instance release what it holds for this activity.
            reactInstanceManager.onHostDestroy(this);
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public String getMainComponentName() {
        // Name of the JavaScript component that ReactActivity mounts. It has to match a name
        // registered in the bundle.
        return "ThreeHero";
    }
}
