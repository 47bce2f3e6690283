/*
 * Lets the activity component inject dependencies into a DynamicDetailActivity.
 */
package app.dordalin;

import com.midazo.threeheros.ui.main.activity.DynamicDetailActivity;

public interface DynamicDetailInjector {
    void injectDynamicDetailActivity(DynamicDetailActivity dynamicDetailActivity);
}
