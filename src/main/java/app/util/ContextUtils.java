package app.util;

import android.content.Context;

/** 保存 Application 的 Context，供没有 Context 的地方取用。 */
public class ContextUtils {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
