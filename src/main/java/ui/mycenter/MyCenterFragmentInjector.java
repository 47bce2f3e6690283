/*
 * Component method that MyCenterFragmentBase.inject calls to fill MyCenterFragment.
 */
package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.MyCenterFragment;

public interface MyCenterFragmentInjector {
    void inject(MyCenterFragment fragment);
}
