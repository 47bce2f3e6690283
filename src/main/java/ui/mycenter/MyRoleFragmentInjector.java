/*
 * Declares the single method that injects a MyRoleFragment's dependencies.
 */
package ui.mycenter;

import com.midazo.threeheros.ui.main.mycenter.MyRoleFragment;

public interface MyRoleFragmentInjector {
    void inject(MyRoleFragment fragment);
}
