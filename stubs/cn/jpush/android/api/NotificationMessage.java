package cn.jpush.android.api;

/** Stand-in for JPush's NotificationMessage (the push service is not served): one notification shown to the user. */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
