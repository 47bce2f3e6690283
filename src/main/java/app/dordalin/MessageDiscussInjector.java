/*
 * Lets the activity component inject dependencies into a MessageDiscussActivity.
 */
package app.dordalin;

import com.midazo.threeheros.ui.main.activity.MessageDiscussActivity;

public interface MessageDiscussInjector {
    void injectMessageDiscussActivity(MessageDiscussActivity messageDiscussActivity);
}
