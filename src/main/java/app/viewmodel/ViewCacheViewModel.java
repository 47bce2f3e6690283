/*
 * Caches views by string tag in a ViewModel and tracks a current index. Putting an existing tag
 * replaces its view, and getView returns null for an unknown tag. onCleared empties the map, while
 * detachView also pulls the view out of its parent so it can be attached elsewhere.
 */
package app.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class ViewCacheViewModel extends androidx.lifecycle.ViewModel {
    public final Map<String, View> views = new HashMap<>();
    /**
     * Starts at -1 until setCurrentIndex is called; no range check is made.
     */
    public int currentIndex = -1;

    @Override
    public void onCleared() {
        views.clear();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public View getView(String tag) {
        return views.get(tag);
    }

    public void putView(String tag, View view) {
        views.put(tag, view);
    }

    // Drops the cached view and detaches it from its current parent.
    public void detachView(String tag) {
        View view = views.remove(tag);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
