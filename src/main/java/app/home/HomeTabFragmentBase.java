package app.home;

import androidx.viewbinding.ViewBinding;

import base.BaseHiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * HomeTabFragment 的 Hilt 基类
 */
public abstract class HomeTabFragmentBase<VB extends ViewBinding> extends BaseHiltFragment<VB> {

    @Override
    public void inject() {
        ((HomeTabInjector) generatedComponent()).inject(UnsafeCasts.<HomeTabFragment>unsafeCast(this));
    }
}
