package common;

import androidx.viewbinding.ViewBinding;

import com.midazo.threeheros.ui.main.mycenter.RoleDetailFragment;

import base.BaseHiltFragment;
import ui.mycenter.RoleDetailFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * RoleDetailFragment 的 Hilt 基类
 */
public abstract class BaseFragment<VB extends ViewBinding> extends BaseHiltFragment<VB> {

    @Override
    public void inject() {
        ((RoleDetailFragmentInjector) generatedComponent()).inject(UnsafeCasts.<RoleDetailFragment>unsafeCast(this));
    }
}
