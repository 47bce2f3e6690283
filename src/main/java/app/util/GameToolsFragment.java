package app.util;

import android.content.Context;

/** 屏幕尺寸与 dp/px 换算（名字沿用旧代码，并不是 Fragment）。 */
public class GameToolsFragment {

    private static final GameToolsFragment INSTANCE = new GameToolsFragment();

    public static GameToolsFragment getInstance() {
        return INSTANCE;
    }

    public int dp2px(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getScreenWidth(Context context) {
        return DisplayUtils.getScreenWidth(context);
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
