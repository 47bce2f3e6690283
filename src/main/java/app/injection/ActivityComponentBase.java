package app.injection;

import app.dordalin.DynamicDetailInjector;
import app.dordalin.MessageDiscussInjector;
import app.dordalin.MessageLikeInjector;
import app.dordalin.MessageNotificationInjector;
import app.dordalin.MessageSystemInjector;
import app.dordalin.NewsWebInjector;
import app.dordalin.NewsWebNewInjector;
import app.dordalin.ReplyDetailInjector;
import app.dordalin.SendDynamicInjector;

import com.midazo.threeheros.ui.login.LoginActivity;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.home.HomeGameCollectActivity;
import com.midazo.threeheros.ui.main.mycenter.AccountCancelActivity;
import com.midazo.threeheros.ui.main.mycenter.SuggestActivity;
import com.midazo.threeheros.ui.main.mycenter.UserInfoActivity;
import com.midazo.threeheros.ui.main.mycenter.UserInfoChangeActivity;
import com.midazo.threeheros.ui.main.tool.notification.OfflineNotifyToolActivity;
import com.midazo.threeheros.ui.main.tool.xubao.XubaoSearchToolActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import ui.mycenter.AccountCancelActivityInjector;
import ui.mycenter.SuggestActivityInjector;
import ui.mycenter.UserInfoActivityInjector;
import ui.mycenter.UserInfoChangeActivityInjector;

/**
 * Activity 组件：各页面的 Hilt 基类通过注入接口注入自己；Hilt 运行时从这里取 ViewModel 工厂和 Fragment 组件构建器。
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DynamicDetailInjector, MessageDiscussInjector, MessageLikeInjector, MessageNotificationInjector,
        MessageSystemInjector, NewsWebInjector, NewsWebNewInjector, ReplyDetailInjector, SendDynamicInjector,
        AccountCancelActivityInjector, SuggestActivityInjector, UserInfoActivityInjector, UserInfoChangeActivityInjector {

    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelFactory();

    public abstract FragmentComponentBuilder getFragmentComponentBuilder();

    public abstract void injectMainActivity(MainActivity activity);

    public abstract void injectHomeGameCollectActivity(HomeGameCollectActivity activity);

    public abstract void injectAccountCancelActivity(AccountCancelActivity activity);

    public abstract void injectSuggestActivity(SuggestActivity activity);

    public abstract void injectOfflineNotifyToolActivity(OfflineNotifyToolActivity activity);

    public abstract void injectLoginActivity(LoginActivity activity);

    public abstract void injectUserInfoActivity(UserInfoActivity activity);

    public abstract void injectXubaoSearchToolActivity(XubaoSearchToolActivity activity);

    public abstract void injectUserInfoChangeActivity(UserInfoChangeActivity activity);

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getHiltViewModelFactory();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return getFragmentComponentBuilder();
    }

    @Override
    public void inject(AccountCancelActivity activity) {
        injectAccountCancelActivity(activity);
    }

    @Override
    public void inject(SuggestActivity activity) {
        injectSuggestActivity(activity);
    }

    @Override
    public void inject(UserInfoActivity activity) {
        injectUserInfoActivity(activity);
    }

    @Override
    public void inject(UserInfoChangeActivity activity) {
        injectUserInfoChangeActivity(activity);
    }
}
