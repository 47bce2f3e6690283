/*
 * Lets the activity component inject dependencies into a MessageSystemActivity.
 */
package app.dordalin;

import com.midazo.threeheros.ui.main.activity.MessageSystemActivity;

public interface MessageSystemInjector {
    void injectMessageSystemActivity(MessageSystemActivity messageSystemActivity);
}
