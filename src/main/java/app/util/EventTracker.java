package app.util;

import android.content.Context;
import android.util.Log;

/** 埋点：浏览/点击事件只记在本地日志里（不接统计服务）。 */
public class EventTracker {

    private static final String TAG = "EventTracker";
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String uid, String page, String gameName, String contentType, String contentId,
                      String actionType, String actionName, Context context) {
        Log.i(TAG, "uid=" + uid + " page=" + page + " game=" + gameName + " type=" + contentType
                + " id=" + contentId + " action=" + actionType + "/" + actionName);
    }
}
