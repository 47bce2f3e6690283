package base;

import androidx.viewbinding.ViewBinding;

import com.midazo.threeheros.ui.main.message.MessageSystemListFragment;

import ui.message.MessageSystemListFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * MessageSystemListFragment 的 Hilt 基类
 */
public abstract class BaseListFragment<VB extends ViewBinding> extends BaseHiltFragment<VB> {

    @Override
    public void inject() {
        ((MessageSystemListFragmentInjector) generatedComponent()).injectMessageSystemListFragment(UnsafeCasts.<MessageSystemListFragment>unsafeCast(this));
    }
}
