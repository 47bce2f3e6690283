/*
 * Lets the activity component inject dependencies into a MessageNotificationActivity.
 */
package app.dordalin;

import com.midazo.threeheros.ui.main.activity.MessageNotificationActivity;

public interface MessageNotificationInjector {
    void injectMessageNotificationActivity(MessageNotificationActivity messageNotificationActivity);
}
