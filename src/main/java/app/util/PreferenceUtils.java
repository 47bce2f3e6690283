package app.util;

import android.content.SharedPreferences;

public class PreferenceUtils {

    /** 应用的 SharedPreferences 文件 name（上下文取自 ContextUtils）。 */
    public static SharedPreferences getPreferences(String name, int mode) {
        return ContextUtils.getContext().getSharedPreferences(name, mode);
    }
}
