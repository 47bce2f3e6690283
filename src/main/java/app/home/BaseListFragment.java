package app.home;

import androidx.viewbinding.ViewBinding;

import base.BaseHiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * HomeGameDiscussFragment 的 Hilt 基类
 */
public abstract class BaseListFragment<VB extends ViewBinding> extends BaseHiltFragment<VB> {

    @Override
    public void inject() {
        ((HomeGameDiscussInjector) generatedComponent()).inject(UnsafeCasts.<HomeGameDiscussFragment>unsafeCast(this));
    }
}
