/*
 * Callbacks for showing a loading state or that no more data remains.
 */
package app.ui.widget;

public interface LoadStateListener {
    void showLoading();
    void showEmpty();
}
