/*
 * Lets the activity component inject dependencies into a MessageLikeActivity.
 */
package app.dordalin;

import com.midazo.threeheros.ui.main.activity.MessageLikeActivity;

public interface MessageLikeInjector {
    void injectMessageLikeActivity(MessageLikeActivity messageLikeActivity);
}
