package home;

import androidx.viewbinding.ViewBinding;

import com.midazo.threeheros.ui.main.home.HomeCircleFragment;

import app.home.MainHomeInjector;
import base.BaseHiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * HomeCircleFragment 的 Hilt 基类
 */
public abstract class HomeFragmentBase<VB extends ViewBinding> extends BaseHiltFragment<VB> {

    @Override
    public void inject() {
        ((MainHomeInjector) generatedComponent()).inject(UnsafeCasts.<HomeCircleFragment>unsafeCast(this));
    }
}
