package home;

import androidx.viewbinding.ViewBinding;

import com.midazo.threeheros.ui.main.home.HomeFragment;

import app.home.HomeFragmentInjector;
import base.BaseHiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * HomeFragment 的 Hilt 基类
 */
public abstract class HomeBaseFragment<VB extends ViewBinding> extends BaseHiltFragment<VB> {

    @Override
    public void inject() {
        ((HomeFragmentInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
}
