/*
 * Lets the activity component inject dependencies into a NewsWebActivity.
 */
package app.dordalin;

import com.midazo.threeheros.ui.main.activity.NewsWebActivity;

public interface NewsWebInjector {
    void injectNewsWebActivity(NewsWebActivity newsWebActivity);
}
