package fragmentbase;

import androidx.viewbinding.ViewBinding;

import com.midazo.threeheros.ui.main.tool.ToolFragment;

import base.BaseHiltFragment;
import ui.tool.ToolFragmentInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * ToolFragment 的 Hilt 基类
 */
public abstract class BaseFragment<VB extends ViewBinding> extends BaseHiltFragment<VB> {

    @Override
    public void inject() {
        ((ToolFragmentInjector) generatedComponent()).injectToolFragment(UnsafeCasts.<ToolFragment>unsafeCast(this));
    }
}
