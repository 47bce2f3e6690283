package base;

import androidx.viewbinding.ViewBinding;

import com.midazo.threeheros.ui.main.message.MessageFragment;

import ui.message.MessageFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * MessageFragment 的 Hilt 基类
 */
public abstract class BaseFragment<VB extends ViewBinding> extends BaseHiltFragment<VB> {

    @Override
    public void inject() {
        ((MessageFragmentInjector) generatedComponent()).injectMessageFragment(UnsafeCasts.<MessageFragment>unsafeCast(this));
    }
}
