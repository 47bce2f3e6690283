package app.home;

import androidx.viewbinding.ViewBinding;

import base.BaseHiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * HomeGameCollectFragment 的 Hilt 基类
 */
public abstract class BasePagerFragment<VB extends ViewBinding> extends BaseHiltFragment<VB> {

    @Override
    public void inject() {
        ((HomeGameCollectInjector) generatedComponent()).inject(UnsafeCasts.<HomeGameCollectFragment>unsafeCast(this));
    }
}
