package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/** Stand-in for JPush's entry point (the push service is not served): keeps the tags and badge this app sets. */
public class JPushInterface {
    public static Set<String> tags;
    public static int badgeNumber;

    public static void setDebugMode(boolean debug) {
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    public static void setTags(Context context, int sequence, Set<String> tagSet) {
        tags = tagSet;
    }
}
