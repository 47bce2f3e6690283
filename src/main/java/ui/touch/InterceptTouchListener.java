/*
 * Declares one boolean check over a ViewGroup and a MotionEvent.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

public interface InterceptTouchListener {
    boolean shouldIntercept(ViewGroup viewGroup, MotionEvent motionEvent);
}
