/*
 * Component method that AccountCancelActivityBase.inject calls to fill AccountCancelActivity.
 */
package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.AccountCancelActivity;

public interface AccountCancelActivityInjector {
    void inject(AccountCancelActivity activity);
}
