/*
 * Declares the single method that injects a RoleDetailFragment's dependencies.
 */
package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.RoleDetailFragment;

public interface RoleDetailFragmentInjector {
    void inject(RoleDetailFragment fragment);
}
