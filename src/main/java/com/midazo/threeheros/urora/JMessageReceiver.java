/*
 * Receives JPush notification callbacks; opening a notification is passed straight on to the base
 * receiver's own handling.
 */
package com.midazo.threeheros.urora;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
    }
}
