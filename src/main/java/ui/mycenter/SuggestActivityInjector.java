/*
 * Component method that SuggestActivityBase.inject calls to fill SuggestActivity.
 */
package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.SuggestActivity;

public interface SuggestActivityInjector {
    void inject(SuggestActivity activity);
}
