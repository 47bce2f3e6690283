/*
 * Lets the activity component inject dependencies into a SendDynamicActivity.
 */
package app.dordalin;

import com.midazo.threeheros.ui.main.activity.SendDynamicActivity;

public interface SendDynamicInjector {
    void injectSendDynamicActivity(SendDynamicActivity sendDynamicActivity);
}
