/*
 * Intercepts events for the one ViewGroup whose id equals targetId. startIntercepting sets that id
 * and blocks interception in the given parent, and reset undoes both. At most one parent is held,
 * and it is released before a new one is taken.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class TouchInterceptor implements InterceptTouchListener {

    public volatile int targetId = View.NO_ID;

    public ViewParent interceptingParent;

    @Override
    public boolean shouldIntercept(ViewGroup viewGroup, MotionEvent ev) {
        // With targetId 5, a group with id 5 intercepts DOWN and MOVE but not UP; other ids, or
        // targetId NO_ID, never intercept.
        if (targetId != View.NO_ID
                && ev.getAction() != MotionEvent.ACTION_UP
                && viewGroup.getId() == targetId) {
            return true;
        }
        return false;
    }

    public void reset() {
        targetId = View.NO_ID;
        releaseParent();
    }

    public final void releaseParent() {
        ViewParent parent = this.interceptingParent;
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
            interceptingParent = null;
        }
    }

    // Keeps the given parent from intercepting touches until released.
    public void startIntercepting(int id, ViewParent parent) {
        targetId = id;
        // Runs before the new parent is stored, so the previous parent regains interception even
        // when the new parent is null.
        releaseParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            interceptingParent = parent;
        }
    }
}
