/*
 * Lets the activity component inject dependencies into a NewsWebNewActivity.
 */
package app.dordalin;

import com.midazo.threeheros.ui.main.activity.NewsWebNewActivity;

public interface NewsWebNewInjector {
    void injectNewsWebNewActivity(NewsWebNewActivity newsWebNewActivity);
}
