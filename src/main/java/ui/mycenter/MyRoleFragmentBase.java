package ui.mycenter;

import androidx.viewbinding.ViewBinding;

import com.midazo.threeheros.ui.main.mycenter.MyRoleFragment;

import base.BaseHiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * MyRoleFragment 的 Hilt 基类
 */
public abstract class MyRoleFragmentBase<VB extends ViewBinding> extends BaseHiltFragment<VB> {

    @Override
    public void inject() {
        ((MyRoleFragmentInjector) generatedComponent()).inject(UnsafeCasts.<MyRoleFragment>unsafeCast(this));
    }
}
