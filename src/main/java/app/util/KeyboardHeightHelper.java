package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** 监听软键盘弹出/收起：比较窗口可见高度的变化。 */
public class KeyboardHeightHelper {

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    /** 可见高度变化超过这个值（px）才算键盘，避免把状态栏、导航栏的变化当成键盘。 */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public static void addKeyboardListener(Activity activity, KeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int height = frame.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                int change = visibleHeight - height;
                if (change > MIN_KEYBOARD_HEIGHT) {
                    visibleHeight = height;
                    listener.onKeyboardShown(change);
                } else if (-change > MIN_KEYBOARD_HEIGHT) {
                    visibleHeight = height;
                    listener.onKeyboardHidden(-change);
                }
            }
        });
    }
}
