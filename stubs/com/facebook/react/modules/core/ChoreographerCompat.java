// Stands in for React Native's com.facebook.react.modules.core.ChoreographerCompat: its FrameCallback is a frame callback
// that android.view.Choreographer can run.
package com.facebook.react.modules.core;

import android.view.Choreographer;

public class ChoreographerCompat {
    public abstract static class FrameCallback implements Choreographer.FrameCallback {
    }
}
