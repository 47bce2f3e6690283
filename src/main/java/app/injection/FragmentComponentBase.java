package app.injection;

import app.home.GameDiscussionInjector;
import app.home.GameNewsFragment;
import app.home.GameNewsInjector;
import app.home.GuideActionHandler;
import app.home.GuideActionInjector;
import app.home.HomeFragmentInjector;
import app.home.HomeGameCollectFragment;
import app.home.HomeGameCollectInjector;
import app.home.HomeGameDiscussFragment;
import app.home.HomeGameDiscussInjector;
import app.home.HomeGameDynamicListFragment;
import app.home.HomeGameFragment;
import app.home.HomeGameInjector;
import app.home.HomeGameRecommendFragment;
import app.home.HomeGameRecommendInjector;
import app.home.HomeTabFragment;
import app.home.HomeTabInjector;
import app.home.MainHomeInjector;

import com.midazo.threeheros.ui.main.home.HomeCircleFragment;
import com.midazo.threeheros.ui.main.mycenter.BindGameAccountFragment;
import com.midazo.threeheros.ui.main.mycenter.MyCenterFragment;
import com.midazo.threeheros.ui.main.mycenter.MyRoleFragment;
import com.midazo.threeheros.ui.main.mycenter.RoleDetailFragment;
import com.midazo.threeheros.ui.main.tool.xubao.XubaoSearchDetailFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import ui.message.MessageFragmentInjector;
import ui.message.MessageSystemListFragmentInjector;
import ui.mycenter.BindGameAccountFragmentInjector;
import ui.mycenter.MyCenterFragmentInjector;
import ui.mycenter.MyRoleFragmentInjector;
import ui.mycenter.RoleDetailFragmentInjector;
import ui.tool.ToolFragmentInjector;

/**
 * Fragment 组件：各页面的 Hilt 基类通过注入接口注入自己；Hilt 运行时从这里取 ViewModel 工厂。
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        HomeGameRecommendInjector, GameDiscussionInjector, HomeGameInjector, GameNewsInjector, GuideActionInjector,
        HomeGameCollectInjector, HomeGameDiscussInjector, HomeTabInjector, MainHomeInjector, HomeFragmentInjector,
        MyCenterFragmentInjector, BindGameAccountFragmentInjector, MyRoleFragmentInjector, RoleDetailFragmentInjector,
        MessageFragmentInjector, MessageSystemListFragmentInjector, ToolFragmentInjector {

    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelFactory();

    public abstract void injectCommonItem(HomeGameRecommendFragment fragment);

    public abstract void injectCommonHeader(HomeGameDynamicListFragment fragment);

    public abstract void injectCommonSummary(HomeGameFragment fragment);

    public abstract void injectCommonDetail(GameNewsFragment fragment);

    public abstract void injectCommonEntry(GuideActionHandler fragment);

    public abstract void injectCommonPanel(HomeGameCollectFragment fragment);

    public abstract void injectCommonSheet(HomeGameDiscussFragment fragment);

    public abstract void injectCommonFooter(HomeTabFragment fragment);

    public abstract void injectHomeSubFragment(HomeCircleFragment fragment);

    public abstract void injectMyCenterFragment(MyCenterFragment fragment);

    public abstract void injectBindGameAccountFragment(BindGameAccountFragment fragment);

    public abstract void injectMyRoleFragment(MyRoleFragment fragment);

    public abstract void injectRoleDetailFragment(RoleDetailFragment fragment);

    public abstract void injectXubaoSearchDetailFragment(XubaoSearchDetailFragment fragment);

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getHiltViewModelFactory();
    }

    @Override
    public void inject(HomeGameRecommendFragment fragment) {
        injectCommonItem(fragment);
    }

    @Override
    public void inject(HomeGameDynamicListFragment fragment) {
        injectCommonHeader(fragment);
    }

    @Override
    public void inject(HomeGameFragment fragment) {
        injectCommonSummary(fragment);
    }

    @Override
    public void inject(GameNewsFragment fragment) {
        injectCommonDetail(fragment);
    }

    @Override
    public void inject(GuideActionHandler fragment) {
        injectCommonEntry(fragment);
    }

    @Override
    public void inject(HomeGameCollectFragment fragment) {
        injectCommonPanel(fragment);
    }

    @Override
    public void inject(HomeGameDiscussFragment fragment) {
        injectCommonSheet(fragment);
    }

    @Override
    public void inject(HomeTabFragment fragment) {
        injectCommonFooter(fragment);
    }

    @Override
    public void inject(HomeCircleFragment fragment) {
        injectHomeSubFragment(fragment);
    }

    @Override
    public void inject(MyCenterFragment fragment) {
        injectMyCenterFragment(fragment);
    }

    @Override
    public void inject(BindGameAccountFragment fragment) {
        injectBindGameAccountFragment(fragment);
    }

    @Override
    public void inject(MyRoleFragment fragment) {
        injectMyRoleFragment(fragment);
    }

    @Override
    public void inject(RoleDetailFragment fragment) {
        injectRoleDetailFragment(fragment);
    }
}
