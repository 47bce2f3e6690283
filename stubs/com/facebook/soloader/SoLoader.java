// Stands in for com.facebook.soloader.SoLoader, which loads React Native's native libraries. The stand-in needs none.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    public static void init(Context context, boolean nativeExopackage) {
    }
}
