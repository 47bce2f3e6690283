/*
 * Component method that UserInfoChangeActivityBase.inject calls to fill UserInfoChangeActivity.
 */
package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.UserInfoChangeActivity;

public interface UserInfoChangeActivityInjector {
    void inject(UserInfoChangeActivity activity);
}
