package app.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewHelper {

    /** 按内容测量 View 的高度；includeMargins 时加上上下外边距。 */
    public static int measureHeight(View view, boolean includeMargins) {
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        int measured = view.getMeasuredHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (includeMargins && params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            measured += margins.topMargin + margins.bottomMargin;
        }
        return measured;
    }
}
