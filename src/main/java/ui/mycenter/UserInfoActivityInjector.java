/*
 * Component method that UserInfoActivityBase.inject calls to fill UserInfoActivity.
 */
package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.UserInfoActivity;

public interface UserInfoActivityInjector {
    void inject(UserInfoActivity activity);
}
