/*
 * Component method that BindGameAccountFragmentBase.inject calls to fill BindGameAccountFragment.
 */
package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.BindGameAccountFragment;

public interface BindGameAccountFragmentInjector {
    void inject(BindGameAccountFragment fragment);
}
