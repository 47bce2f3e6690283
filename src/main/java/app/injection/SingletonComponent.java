package app.injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import app.home.GameDiscussionFieldInjector;
import app.home.GameNewsFragment;
import app.home.GuideActionFieldInjector;
import app.home.GuideActionHandler;
import app.home.HomeFragmentFieldInjector;
import app.home.HomeGameCollectFragment;
import app.home.HomeGameCommonInjector;
import app.home.HomeGameDiscussFragment;
import app.home.HomeGameDynamicListFragment;
import app.home.HomeGameFieldInjector;
import app.home.HomeGameFragment;
import app.home.HomeGameRecommendFieldInjector;
import app.home.HomeGameRecommendFragment;
import app.home.HomeTabFieldInjector;
import app.home.HomeTabFragment;
import app.home.MainHomeFieldInjector;

import app.module.ActivityModule;
import app.module.ActivityModule_ProvideControllerFactory;
import app.module.ActivityModule_ProvideMainViewModelFactory;
import app.module.ActivityModule_ProvideSupportGamesFactory;
import app.module.ApiModule_ProvideApiServiceFactory;
import app.module.AppModule;
import app.module.DatabaseModule_ProvideSgDbFactory;
import app.module.FragmentModule;
import app.module.HomeFragmentModule_ProvideHomeViewModelFactory;
import app.module.HomeGameCommonFragmentModule_ProvideHomeGameCommonViewModelFactory;
import app.module.JsonModule_ProvideJsonFactory;
import app.module.OkHttpModule_ProvideOkHttpClientFactory;

import app.resource.ResourceRepository;

import app.viewmodel.BindAccountViewModelProvider;
import app.viewmodel.DynamicDetailViewModelProvider;
import app.viewmodel.DynamicReplyDetailViewModelProvider;
import app.viewmodel.HomeCircleViewModelProvider;
import app.viewmodel.HomeGameCommonViewModelProvider;
import app.viewmodel.HomeGameDiscussDealViewModelProvider;
import app.viewmodel.HomeGameDiscussViewModelProvider;
import app.viewmodel.HomeGameGuideViewModelProvider;
import app.viewmodel.HomeGameNewsViewModelProvider;
import app.viewmodel.HomeGameRecommendViewModelProvider;
import app.viewmodel.HomeViewModelProvider;
import app.viewmodel.LoginCancelViewModelProvider;
import app.viewmodel.LoginViewModelProvider;
import app.viewmodel.MainViewModelProvider;
import app.viewmodel.MessageDiscussViewModelProvider;
import app.viewmodel.MessageLikeModelProvider;
import app.viewmodel.MessageSystemModelProvider;
import app.viewmodel.MessageViewModelProvider;
import app.viewmodel.MyCenterViewModelProvider;
import app.viewmodel.MyRoleViewModelProvider;
import app.viewmodel.OfflineNotifyToolViewModelProvider;
import app.viewmodel.PersonalViewModelProvider;
import app.viewmodel.RoleDetailViewModelProvider;
import app.viewmodel.SendDynamicViewModelProvider;
import app.viewmodel.SuggestViewModelProvider;
import app.viewmodel.ToolsViewModelProvider;
import app.viewmodel.UserInfoViewModelProvider;
import app.viewmodel.X5WebViewModelProvider;
import app.viewmodel.X5WebViewNewModelProvider;
import app.viewmodel.XubaoSearchViewModelProvider;

import com.midazo.threeheros.SgApplication;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.db.SgDb;
import com.midazo.threeheros.ui.login.LoginActivity;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.activity.DynamicDetailActivity;
import com.midazo.threeheros.ui.main.activity.MessageDiscussActivity;
import com.midazo.threeheros.ui.main.activity.MessageLikeActivity;
import com.midazo.threeheros.ui.main.activity.MessageNotificationActivity;
import com.midazo.threeheros.ui.main.activity.MessageSystemActivity;
import com.midazo.threeheros.ui.main.activity.NewsWebActivity;
import com.midazo.threeheros.ui.main.activity.NewsWebNewActivity;
import com.midazo.threeheros.ui.main.activity.ReplyDetailActivity;
import com.midazo.threeheros.ui.main.activity.SendDynamicActivity;
import com.midazo.threeheros.ui.main.home.HomeCircleFragment;
import com.midazo.threeheros.ui.main.home.HomeFragment;
import com.midazo.threeheros.ui.main.home.HomeGameCollectActivity;
import com.midazo.threeheros.ui.main.message.MessageFragment;
import com.midazo.threeheros.ui.main.message.MessageSystemListFragment;
import com.midazo.threeheros.ui.main.mycenter.AccountCancelActivity;
import com.midazo.threeheros.ui.main.mycenter.BindGameAccountFragment;
import com.midazo.threeheros.ui.main.mycenter.MyCenterFragment;
import com.midazo.threeheros.ui.main.mycenter.MyRoleFragment;
import com.midazo.threeheros.ui.main.mycenter.RoleDetailFragment;
import com.midazo.threeheros.ui.main.mycenter.SuggestActivity;
import com.midazo.threeheros.ui.main.mycenter.UserInfoActivity;
import com.midazo.threeheros.ui.main.mycenter.UserInfoChangeActivity;
import com.midazo.threeheros.ui.main.tool.ToolFragment;
import com.midazo.threeheros.ui.main.tool.notification.OfflineNotifyToolActivity;
import com.midazo.threeheros.ui.main.tool.xubao.XubaoSearchDetailFragment;
import com.midazo.threeheros.ui.main.tool.xubao.XubaoSearchToolActivity;
import com.midazo.threeheros.viewmodel.BindAccountViewModel;
import com.midazo.threeheros.viewmodel.DynamicDetailViewModel;
import com.midazo.threeheros.viewmodel.DynamicReplyDetailViewModel;
import com.midazo.threeheros.viewmodel.HomeCircleViewModel;
import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;
import com.midazo.threeheros.viewmodel.HomeGameDiscussDealViewModel;
import com.midazo.threeheros.viewmodel.HomeGameDiscussViewModel;
import com.midazo.threeheros.viewmodel.HomeGameGuideViewModel;
import com.midazo.threeheros.viewmodel.HomeGameNewsViewModel;
import com.midazo.threeheros.viewmodel.HomeGameRecommendViewModel;
import com.midazo.threeheros.viewmodel.HomeViewModel;
import com.midazo.threeheros.viewmodel.LoginCancelViewModel;
import com.midazo.threeheros.viewmodel.LoginViewModel;
import com.midazo.threeheros.viewmodel.MainViewModel;
import com.midazo.threeheros.viewmodel.MessageLikeModel;
import com.midazo.threeheros.viewmodel.MessageSystemModel;
import com.midazo.threeheros.viewmodel.MessageViewModel;
import com.midazo.threeheros.viewmodel.MessgaeDiscussViewModel;
import com.midazo.threeheros.viewmodel.MyCenterViewModel;
import com.midazo.threeheros.viewmodel.MyRoleViewModel;
import com.midazo.threeheros.viewmodel.OfflineNotifyToolViewModel;
import com.midazo.threeheros.viewmodel.PersonalViewModel;
import com.midazo.threeheros.viewmodel.RoleDetailViewModel;
import com.midazo.threeheros.viewmodel.SendDynamicViewModel;
import com.midazo.threeheros.viewmodel.SuggestViewModel;
import com.midazo.threeheros.viewmodel.ToolsViewModel;
import com.midazo.threeheros.viewmodel.UserInfoViewModel;
import com.midazo.threeheros.viewmodel.X5WebViewModel;
import com.midazo.threeheros.viewmodel.X5WebViewNewModel;
import com.midazo.threeheros.viewmodel.XubaoSearchViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ui.main.MainActivityFieldInjector;
import ui.message.MessageFragmentFieldInjector;
import ui.message.MessageSystemListFragmentFieldInjector;
import ui.mycenter.BindGameAccountFragmentFieldInjector;
import ui.mycenter.MyCenterFragmentFieldInjector;
import ui.mycenter.MyRoleFragmentFieldInjector;
import ui.mycenter.RoleDetailFragmentFieldInjector;
import ui.tool.ToolFragmentFieldInjector;

public final class SingletonComponent extends SingletonComponentBase {
    public Provider<SgDb> sgDbProvider;

    public Provider<com.google.gson.Gson> serviceProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<ApiService> apiProvider;

    public Provider<ResourceRepository> repositoryProvider;

    public final SingletonComponent singletonC = this;

    public final AppModule appModule;

    public final ApplicationContextModule contextModule;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public SgDb getSgDb() {
        return sgDbProvider.get();
    }

    @Override
    public Set<Boolean> getEmptySet() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder getActivityRetainedBuilder() {
        return new ActivityRetainedC(singletonC);
    }

    // Singleton bindings are memoized; the index selects the binding in SwitchingProvider.
    public final void initialize(AppModule appModuleParam, ApplicationContextModule contextModuleParam) {
        sgDbProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 0));
        serviceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 3));
        okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 4));
        apiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 2));
        repositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 1));
    }

    public SingletonComponent(AppModule appModuleParam, ApplicationContextModule contextModuleParam) {
        this.appModule = appModuleParam;
        this.contextModule = contextModuleParam;
        initialize(appModuleParam, contextModuleParam);
    }

    @Override
    public void injectApplication(SgApplication application) {
    }

    public static final class Builder {
        public AppModule appModule;

        public ApplicationContextModule contextModule;

        public Builder setContextModule(ApplicationContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public SingletonComponentBase build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
            return new SingletonComponent(appModule, contextModule);
        }

        public Builder() {
        }
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponent singletonC;

        public final int id;

        public SwitchingProvider(SingletonComponent singletonC, int id) {
            this.singletonC = singletonC;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0: // SgDb
                    return (T) DatabaseModule_ProvideSgDbFactory.provideSgDb(singletonC.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.contextModule));

                case 1: // ResourceRepository
                    return (T) new ResourceRepository(singletonC.apiProvider.get(), singletonC.sgDbProvider.get(), singletonC.serviceProvider.get());

                case 2: // ApiService
                    return (T) ApiModule_ProvideApiServiceFactory.provideApiService(singletonC.appModule, singletonC.serviceProvider.get(), singletonC.okHttpClientProvider.get());

                case 3:
                    return (T) JsonModule_ProvideJsonFactory.provideJson(singletonC.appModule);

                case 4: // OkHttpClient
                    return (T) OkHttpModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonC.appModule);

                default:
                    throw new AssertionError(id);
            }
        }
    }

    public static final class ActivityRetainedC implements ActivityRetainedComponentBuilder {
        public final SingletonComponent singletonC;

        @Override
        public ActivityRetainedComponentBase build() {
            return new ActivityRetainedImpl(singletonC);
        }

        public ActivityRetainedC(SingletonComponent singletonC) {
            this.singletonC = singletonC;
        }
    }

    public static final class ActivityRetainedImpl extends ActivityRetainedComponentBase {
        public Provider lifecycleProvider;

        public final ActivityRetainedImpl activityRetainedImpl = this;

        public final SingletonComponent singletonC;

        @Override
        public ActivityComponentBuilder getActivityBuilder() {
            return new ActivityCBuilder(singletonC, activityRetainedImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        public final void initialize() {
            lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedImpl, 0));
        }

        public ActivityRetainedImpl(SingletonComponent singletonC) {
            this.singletonC = singletonC;
            initialize();
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final int id;

            public SwitchingProvider(SingletonComponent singletonC, ActivityRetainedImpl activityRetainedImpl, int id) {
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    public static final class ViewModelCImpl extends ViewModelComponentBase {
        public Provider<BindAccountViewModel> bindAccountViewModelProvider;

        public Provider<DynamicDetailViewModel> dynamicDetailViewModelProvider;

        public Provider<DynamicReplyDetailViewModel> dynamicReplyDetailViewModelProvider;

        public Provider<HomeCircleViewModel> homeCircleViewModelProvider;

        public Provider<HomeGameCommonViewModel> homeGameCommonViewModelProvider;

        public Provider<HomeGameDiscussDealViewModel> homeGameDiscussDealViewModelProvider;

        public Provider<HomeGameDiscussViewModel> homeGameDiscussViewModelProvider;

        public Provider<HomeGameGuideViewModel> homeGameGuideViewModelProvider;

        public Provider<HomeGameNewsViewModel> homeGameNewsViewModelProvider;

        public Provider<HomeGameRecommendViewModel> homeGameRecommendViewModelProvider;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<LoginCancelViewModel> loginCancelViewModelProvider;

        public Provider<LoginViewModel> loginViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<MessageLikeModel> messageLikeModelProvider;

        public Provider<MessageSystemModel> messageSystemModelProvider;

        public Provider<MessageViewModel> messageViewModelProvider;

        public Provider<MessgaeDiscussViewModel> messageDiscussViewModelProvider;

        public Provider<MyCenterViewModel> myCenterViewModelProvider;

        public Provider<MyRoleViewModel> myRoleViewModelProvider;

        public Provider<OfflineNotifyToolViewModel> offlineNotifyToolViewModelProvider;

        public Provider<PersonalViewModel> personalViewModelProvider;

        public Provider<RoleDetailViewModel> roleDetailViewModelProvider;

        public Provider<SendDynamicViewModel> sendDynamicViewModelProvider;

        public Provider<SuggestViewModel> suggestViewModelProvider;

        public Provider<ToolsViewModel> toolsViewModelProvider;

        public Provider<UserInfoViewModel> userInfoViewModelProvider;

        public Provider<X5WebViewModel> x5WebViewModelProvider;

        public Provider<X5WebViewNewModel> x5WebViewNewModelProvider;

        public Provider<XubaoSearchViewModel> xubaoSearchViewModelProvider;

        public final ViewModelCImpl viewModelCImpl = this;

        public final SingletonComponent singletonC;

        public final ActivityRetainedImpl activityRetainedImpl;

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(30).put("com.midazo.threeheros.viewmodel.BindAccountViewModel", (Provider) bindAccountViewModelProvider).put("com.midazo.threeheros.viewmodel.DynamicDetailViewModel", (Provider) dynamicDetailViewModelProvider).put("com.midazo.threeheros.viewmodel.DynamicReplyDetailViewModel", (Provider) dynamicReplyDetailViewModelProvider).put("com.midazo.threeheros.viewmodel.HomeCircleViewModel", (Provider) homeCircleViewModelProvider).put("com.midazo.threeheros.viewmodel.HomeGameCommonViewModel", (Provider) homeGameCommonViewModelProvider).put("com.midazo.threeheros.viewmodel.HomeGameDiscussDealViewModel", (Provider) homeGameDiscussDealViewModelProvider).put("com.midazo.threeheros.viewmodel.HomeGameDiscussViewModel", (Provider) homeGameDiscussViewModelProvider).put("com.midazo.threeheros.viewmodel.HomeGameGuideViewModel", (Provider) homeGameGuideViewModelProvider).put("com.midazo.threeheros.viewmodel.HomeGameNewsViewModel", (Provider) homeGameNewsViewModelProvider).put("com.midazo.threeheros.viewmodel.HomeGameRecommendViewModel", (Provider) homeGameRecommendViewModelProvider).put("com.midazo.threeheros.viewmodel.HomeViewModel", (Provider) homeViewModelProvider).put("com.midazo.threeheros.viewmodel.LoginCancelViewModel", (Provider) loginCancelViewModelProvider).put("com.midazo.threeheros.viewmodel.LoginViewModel", (Provider) loginViewModelProvider).put("com.midazo.threeheros.viewmodel.MainViewModel", (Provider) mainViewModelProvider).put("com.midazo.threeheros.viewmodel.MessageLikeModel", (Provider) messageLikeModelProvider).put("com.midazo.threeheros.viewmodel.MessageSystemModel", (Provider) messageSystemModelProvider).put("com.midazo.threeheros.viewmodel.MessageViewModel", (Provider) messageViewModelProvider).put("com.midazo.threeheros.viewmodel.MessgaeDiscussViewModel", (Provider) messageDiscussViewModelProvider).put("com.midazo.threeheros.viewmodel.MyCenterViewModel", (Provider) myCenterViewModelProvider).put("com.midazo.threeheros.viewmodel.MyRoleViewModel", (Provider) myRoleViewModelProvider).put("com.midazo.threeheros.viewmodel.OfflineNotifyToolViewModel", (Provider) offlineNotifyToolViewModelProvider).put("com.midazo.threeheros.viewmodel.PersonalViewModel", (Provider) personalViewModelProvider).put("com.midazo.threeheros.viewmodel.RoleDetailViewModel", (Provider) roleDetailViewModelProvider).put("com.midazo.threeheros.viewmodel.SendDynamicViewModel", (Provider) sendDynamicViewModelProvider).put("com.midazo.threeheros.viewmodel.SuggestViewModel", (Provider) suggestViewModelProvider).put("com.midazo.threeheros.viewmodel.ToolsViewModel", (Provider) toolsViewModelProvider).put("com.midazo.threeheros.viewmodel.UserInfoViewModel", (Provider) userInfoViewModelProvider).put("com.midazo.threeheros.viewmodel.X5WebViewModel", (Provider) x5WebViewModelProvider).put("com.midazo.threeheros.viewmodel.X5WebViewNewModel", (Provider) x5WebViewNewModelProvider).put("com.midazo.threeheros.viewmodel.XubaoSearchViewModel", (Provider) xubaoSearchViewModelProvider).build();
        }

        public final void initialize(SavedStateHandle savedStateHandle) {
            bindAccountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 0);
            dynamicDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 1);
            dynamicReplyDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 2);
            homeCircleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 3);
            homeGameCommonViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 4);
            homeGameDiscussDealViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 5);
            homeGameDiscussViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 6);
            homeGameGuideViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 7);
            homeGameNewsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 8);
            homeGameRecommendViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 9);
            homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 10);
            loginCancelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 11);
            loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 12);
            mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 13);
            messageLikeModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 14);
            messageSystemModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 15);
            messageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 16);
            messageDiscussViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 17);
            myCenterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 18);
            myRoleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 19);
            offlineNotifyToolViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 20);
            personalViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 21);
            roleDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 22);
            sendDynamicViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 23);
            suggestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 24);
            toolsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 25);
            userInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 26);
            x5WebViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 27);
            x5WebViewNewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 28);
            xubaoSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedImpl, viewModelCImpl, 29);
        }

        public ViewModelCImpl(SingletonComponent singletonC, ActivityRetainedImpl activityRetainedImpl, SavedStateHandle savedStateHandle) {
            this.singletonC = singletonC;
            this.activityRetainedImpl = activityRetainedImpl;
            initialize(savedStateHandle);
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonComponent singletonC;

            public final int id;

            public SwitchingProvider(SingletonComponent singletonC,
                                     ActivityRetainedImpl activityRetainedImpl, ViewModelCImpl viewModelCImpl,
                                     int id) {
                this.singletonC = singletonC;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.midazo.threeheros.viewmodel.BindAccountViewModel
                        return (T) new BindAccountViewModel(singletonC.repositoryProvider.get());

                    case 1: // com.midazo.threeheros.viewmodel.DynamicDetailViewModel
                        return (T) new DynamicDetailViewModel(singletonC.repositoryProvider.get());

                    case 2: // com.midazo.threeheros.viewmodel.DynamicReplyDetailViewModel
                        return (T) new DynamicReplyDetailViewModel(singletonC.repositoryProvider.get());

                    case 3: // com.midazo.threeheros.viewmodel.HomeCircleViewModel
                        return (T) new HomeCircleViewModel(singletonC.repositoryProvider.get());

                    case 4: // com.midazo.threeheros.viewmodel.HomeGameCommonViewModel
                        return (T) new HomeGameCommonViewModel(singletonC.repositoryProvider.get());

                    case 5: // com.midazo.threeheros.viewmodel.HomeGameDiscussDealViewModel
                        return (T) new HomeGameDiscussDealViewModel(singletonC.repositoryProvider.get());

                    case 6: // com.midazo.threeheros.viewmodel.HomeGameDiscussViewModel
                        return (T) new HomeGameDiscussViewModel(singletonC.repositoryProvider.get());

                    case 7: // com.midazo.threeheros.viewmodel.HomeGameGuideViewModel
                        return (T) new HomeGameGuideViewModel(singletonC.repositoryProvider.get());

                    case 8: // com.midazo.threeheros.viewmodel.HomeGameNewsViewModel
                        return (T) new HomeGameNewsViewModel(singletonC.repositoryProvider.get());

                    case 9: // com.midazo.threeheros.viewmodel.HomeGameRecommendViewModel
                        return (T) new HomeGameRecommendViewModel(singletonC.repositoryProvider.get());

                    case 10: // com.midazo.threeheros.viewmodel.HomeViewModel
                        return (T) new HomeViewModel(singletonC.repositoryProvider.get());

                    case 11: // com.midazo.threeheros.viewmodel.LoginCancelViewModel
                        return (T) new LoginCancelViewModel(singletonC.repositoryProvider.get());

                    case 12: // com.midazo.threeheros.viewmodel.LoginViewModel
                        return (T) new LoginViewModel(singletonC.repositoryProvider.get());

                    case 13: // com.midazo.threeheros.viewmodel.MainViewModel
                        return (T) new MainViewModel(singletonC.repositoryProvider.get());

                    case 14: // com.midazo.threeheros.viewmodel.MessageLikeModel
                        return (T) new MessageLikeModel(singletonC.repositoryProvider.get());

                    case 15: // com.midazo.threeheros.viewmodel.MessageSystemModel
                        return (T) new MessageSystemModel(singletonC.repositoryProvider.get());

                    case 16: // com.midazo.threeheros.viewmodel.MessageViewModel
                        return (T) new MessageViewModel(singletonC.repositoryProvider.get());

                    case 17: // com.midazo.threeheros.viewmodel.MessgaeDiscussViewModel
                        return (T) new MessgaeDiscussViewModel(singletonC.repositoryProvider.get());

                    case 18: // com.midazo.threeheros.viewmodel.MyCenterViewModel
                        return (T) new MyCenterViewModel(singletonC.repositoryProvider.get());

                    case 19: // com.midazo.threeheros.viewmodel.MyRoleViewModel
                        return (T) new MyRoleViewModel(singletonC.repositoryProvider.get());

                    case 20: // com.midazo.threeheros.viewmodel.OfflineNotifyToolViewModel
                        return (T) new OfflineNotifyToolViewModel(singletonC.repositoryProvider.get());

                    case 21: // com.midazo.threeheros.viewmodel.PersonalViewModel
                        return (T) new PersonalViewModel(singletonC.repositoryProvider.get());

                    case 22: // com.midazo.threeheros.viewmodel.RoleDetailViewModel
                        return (T) new RoleDetailViewModel(singletonC.repositoryProvider.get());

                    case 23: // com.midazo.threeheros.viewmodel.SendDynamicViewModel
                        return (T) new SendDynamicViewModel(singletonC.repositoryProvider.get());

                    case 24: // com.midazo.threeheros.viewmodel.SuggestViewModel
                        return (T) new SuggestViewModel(singletonC.repositoryProvider.get());

                    case 25: // com.midazo.threeheros.viewmodel.ToolsViewModel
                        return (T) new ToolsViewModel(singletonC.repositoryProvider.get());

                    case 26: // com.midazo.threeheros.viewmodel.UserInfoViewModel
                        return (T) new UserInfoViewModel(singletonC.repositoryProvider.get());

                    case 27: // com.midazo.threeheros.viewmodel.X5WebViewModel
                        return (T) new X5WebViewModel(singletonC.repositoryProvider.get());

                    case 28: // com.midazo.threeheros.viewmodel.X5WebViewNewModel
                        return (T) new X5WebViewNewModel(singletonC.repositoryProvider.get());

                    case 29: // com.midazo.threeheros.viewmodel.XubaoSearchViewModel
                        return (T) new XubaoSearchViewModel(singletonC.repositoryProvider.get());

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    public static final class ActivityCImpl extends ActivityComponentBase {
        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<z0.i_2> controllerProvider;

        public Provider<LiveData<Resource<List<SupportGame>>>> supportGamesProvider;

        public final ActivityCImpl activityCImpl = this;

        public final SingletonComponent singletonC;

        public final ActivityRetainedImpl activityRetainedImpl;

        public final ActivityModule activityModule;

        public final Activity activity;

        public final void initialize(ActivityModule activityModuleParam, Activity activityParam) {
            mainViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedImpl, activityCImpl, 0));
            controllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedImpl, activityCImpl, 1));
            supportGamesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedImpl, activityCImpl, 2));
        }

        public final MainActivity injectMainActivity2(MainActivity instance) {
            MainActivityFieldInjector.injectMainViewModel(instance, mainViewModelProvider.get());
            return instance;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.contextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedImpl));
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivity2(activity);
        }

        @Override
        public FragmentComponentBuilder getFragmentComponentBuilder() {
            return new FragmentCBuilder(singletonC, activityRetainedImpl, activityCImpl);
        }

        public Set<String> getViewModelKeys() {
            return SetBuilder.<String>newSetBuilder(30).add(BindAccountViewModelProvider.getClassName()).add(DynamicDetailViewModelProvider.getClassName()).add(DynamicReplyDetailViewModelProvider.getClassName()).add(HomeCircleViewModelProvider.getClassName()).add(HomeGameCommonViewModelProvider.getClassName()).add(HomeGameDiscussDealViewModelProvider.getClassName()).add(HomeGameDiscussViewModelProvider.getClassName()).add(HomeGameGuideViewModelProvider.getClassName()).add(HomeGameNewsViewModelProvider.getClassName()).add(HomeGameRecommendViewModelProvider.getClassName()).add(HomeViewModelProvider.getClassName()).add(LoginCancelViewModelProvider.getClassName()).add(LoginViewModelProvider.getClassName()).add(MainViewModelProvider.getClassName()).add(MessageLikeModelProvider.getClassName()).add(MessageSystemModelProvider.getClassName()).add(MessageViewModelProvider.getClassName()).add(MessageDiscussViewModelProvider.getClassName()).add(MyCenterViewModelProvider.getClassName()).add(MyRoleViewModelProvider.getClassName()).add(OfflineNotifyToolViewModelProvider.getClassName()).add(PersonalViewModelProvider.getClassName()).add(RoleDetailViewModelProvider.getClassName()).add(SendDynamicViewModelProvider.getClassName()).add(SuggestViewModelProvider.getClassName()).add(ToolsViewModelProvider.getClassName()).add(UserInfoViewModelProvider.getClassName()).add(X5WebViewModelProvider.getClassName()).add(X5WebViewNewModelProvider.getClassName()).add(XubaoSearchViewModelProvider.getClassName()).build();
        }

        public ActivityCImpl(SingletonComponent singletonC, ActivityRetainedImpl activityRetainedImpl, ActivityModule activityModule, Activity activity) {
            this.singletonC = singletonC;
            this.activityRetainedImpl = activityRetainedImpl;
            this.activityModule = activityModule;
            this.activity = activity;
            initialize(activityModule, activity);
        }

        @Override
        public void injectHomeGameCollectActivity(HomeGameCollectActivity activity) {
        }

        @Override
        public void injectReplyDetailActivity(ReplyDetailActivity activity) {
        }

        @Override
        public void injectAccountCancelActivity(AccountCancelActivity activity) {
        }

        @Override
        public void injectSuggestActivity(SuggestActivity activity) {
        }

        @Override
        public void injectOfflineNotifyToolActivity(OfflineNotifyToolActivity activity) {
        }

        @Override
        public void injectDynamicDetailActivity(DynamicDetailActivity activity) {
        }

        @Override
        public void injectLoginActivity(LoginActivity activity) {
        }

        @Override
        public void injectNewsWebNewActivity(NewsWebNewActivity activity) {
        }

        @Override
        public void injectMessageSystemActivity(MessageSystemActivity activity) {
        }

        @Override
        public void injectUserInfoActivity(UserInfoActivity activity) {
        }

        @Override
        public void injectNewsWebActivity(NewsWebActivity activity) {
        }

        @Override
        public void injectMessageLikeActivity(MessageLikeActivity activity) {
        }

        @Override
        public void injectMessageNotificationActivity(MessageNotificationActivity activity) {
        }

        @Override
        public void injectMessageDiscussActivity(MessageDiscussActivity activity) {
        }

        @Override
        public void injectSendDynamicActivity(SendDynamicActivity activity) {
        }

        @Override
        public void injectXubaoSearchToolActivity(XubaoSearchToolActivity activity) {
        }

        @Override
        public void injectUserInfoChangeActivity(UserInfoChangeActivity activity) {
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ActivityCImpl activityCImpl;

            public final int id;

            public SwitchingProvider(SingletonComponent singletonC, ActivityRetainedImpl activityRetainedImpl, ActivityCImpl activityCImpl, int id) {
                this.activityCImpl = activityCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // MainViewModel
                        return (T) ActivityModule_ProvideMainViewModelFactory.provideMainViewModel(activityCImpl.activityModule, activityCImpl.activity);

                    case 1:
                        return (T) ActivityModule_ProvideControllerFactory.provideController(activityCImpl.activityModule, activityCImpl.activity);

                    case 2: // supported games
                        return (T) ActivityModule_ProvideSupportGamesFactory.provideSupportGames(activityCImpl.activityModule, activityCImpl.activity);

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    public static final class FragmentCImpl extends FragmentComponentBase {
        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<HomeGameCommonViewModel> homeGameCommonViewModelProvider;

        public final FragmentCImpl fragmentCImpl = this;

        public final SingletonComponent singletonC;

        public final ActivityRetainedImpl activityRetainedImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentModule fragmentModule;

        public final Fragment fragment;

        public final HomeGameDynamicListFragment injectCommonHeader2(HomeGameDynamicListFragment instance) {
            GameDiscussionFieldInjector.injectViewModel(instance, homeGameCommonViewModelProvider.get());
            return instance;
        }

        public final HomeGameFragment injectCommonSummary2(HomeGameFragment instance) {
            HomeGameFieldInjector.injectViewModel(instance, homeGameCommonViewModelProvider.get());
            return instance;
        }

        public final GameNewsFragment injectCommonDetail2(GameNewsFragment instance) {
            HomeGameCommonInjector.injectViewModel(instance, homeGameCommonViewModelProvider.get());
            return instance;
        }

        public final GuideActionHandler injectCommonEntry2(GuideActionHandler instance) {
            GuideActionFieldInjector.injectViewModel(instance, homeGameCommonViewModelProvider.get());
            return instance;
        }

        public final HomeGameRecommendFragment injectCommonItem2(HomeGameRecommendFragment instance) {
            HomeGameRecommendFieldInjector.injectViewModel(instance, homeGameCommonViewModelProvider.get());
            return instance;
        }

        public final MessageFragment injectMessageFragment2(MessageFragment instance) {
            MessageFragmentFieldInjector.injectMainViewModel(instance, activityCImpl.mainViewModelProvider.get());
            MessageFragmentFieldInjector.injectController(instance, activityCImpl.controllerProvider.get());
            return instance;
        }

        public final MessageSystemListFragment injectMessageSystemListFragment2(MessageSystemListFragment instance) {
            MessageSystemListFragmentFieldInjector.injectController(instance, activityCImpl.controllerProvider.get());
            MessageSystemListFragmentFieldInjector.injectMainViewModel(instance, activityCImpl.mainViewModelProvider.get());
            return instance;
        }

        public final MyCenterFragment injectMyCenterFragment2(MyCenterFragment instance) {
            MyCenterFragmentFieldInjector.injectMainViewModel(instance, activityCImpl.mainViewModelProvider.get());
            MyCenterFragmentFieldInjector.injectController(instance, activityCImpl.controllerProvider.get());
            return instance;
        }

        public final MyRoleFragment injectMyRoleFragment2(MyRoleFragment instance) {
            MyRoleFragmentFieldInjector.injectController(instance, activityCImpl.controllerProvider.get());
            MyRoleFragmentFieldInjector.injectSupportGames(instance, activityCImpl.supportGamesProvider.get());
            MyRoleFragmentFieldInjector.injectMainViewModel(instance, activityCImpl.mainViewModelProvider.get());
            return instance;
        }

        public final RoleDetailFragment injectRoleDetailFragment2(RoleDetailFragment instance) {
            RoleDetailFragmentFieldInjector.injectController(instance, activityCImpl.controllerProvider.get());
            return instance;
        }

        public final ToolFragment injectToolFragment2(ToolFragment instance) {
            ToolFragmentFieldInjector.injectMainViewModel(instance, activityCImpl.mainViewModelProvider.get());
            return instance;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelFactory() {
            return activityCImpl.getHiltViewModelFactory();
        }

        @Override
        public void injectMyCenterFragment(MyCenterFragment fragment) {
            injectMyCenterFragment2(fragment);
        }

        @Override
        public void injectBindGameAccountFragment(BindGameAccountFragment fragment) {
            injectBindGameAccountFragment2(fragment);
        }

        @Override
        public void injectCommonItem(HomeGameRecommendFragment fragment) {
            injectCommonItem2(fragment);
        }

        @Override
        public void injectCommonDetail(GameNewsFragment fragment) {
            injectCommonDetail2(fragment);
        }

        @Override
        public void injectRoleDetailFragment(RoleDetailFragment fragment) {
            injectRoleDetailFragment2(fragment);
        }

        @Override
        public void injectCommonEntry(GuideActionHandler fragment) {
            injectCommonEntry2(fragment);
        }

        @Override
        public void injectCommonSummary(HomeGameFragment fragment) {
            injectCommonSummary2(fragment);
        }

        @Override
        public void injectMessageSystemListFragment(MessageSystemListFragment fragment) {
            injectMessageSystemListFragment2(fragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
            injectHomeFragment2(fragment);
        }

        @Override
        public void injectCommonHeader(HomeGameDynamicListFragment fragment) {
            injectCommonHeader2(fragment);
        }

        @Override
        public void injectMessageFragment(MessageFragment fragment) {
            injectMessageFragment2(fragment);
        }

        @Override
        public void injectHomeSubFragment(HomeCircleFragment fragment) {
            injectHomeSubFragment2(fragment);
        }

        @Override
        public void injectToolFragment(ToolFragment fragment) {
            injectToolFragment2(fragment);
        }

        @Override
        public void injectMyRoleFragment(MyRoleFragment fragment) {
            injectMyRoleFragment2(fragment);
        }

        @Override
        public void injectCommonFooter(HomeTabFragment fragment) {
            injectCommonFooter2(fragment);
        }

        public final void initialize(FragmentModule fragmentModuleParam, Fragment fragmentParam) {
            homeViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedImpl, activityCImpl, fragmentCImpl, 0));
            homeGameCommonViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedImpl, activityCImpl, fragmentCImpl, 1));
        }

        public final BindGameAccountFragment injectBindGameAccountFragment2(BindGameAccountFragment instance) {
            BindGameAccountFragmentFieldInjector.injectController(instance, activityCImpl.controllerProvider.get());
            BindGameAccountFragmentFieldInjector.injectSupportGames(instance, activityCImpl.supportGamesProvider.get());
            return instance;
        }

        public final HomeTabFragment injectCommonFooter2(HomeTabFragment instance) {
            HomeTabFieldInjector.injectViewModel(instance, homeViewModelProvider.get());
            return instance;
        }

        public final HomeCircleFragment injectHomeSubFragment2(HomeCircleFragment instance) {
            MainHomeFieldInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
            MainHomeFieldInjector.injectMainViewModel(instance, activityCImpl.mainViewModelProvider.get());
            return instance;
        }

        public final HomeFragment injectHomeFragment2(HomeFragment instance) {
            HomeFragmentFieldInjector.injectMainViewModel(instance, activityCImpl.mainViewModelProvider.get());
            HomeFragmentFieldInjector.injectHomeViewModel(instance, DoubleCheck.lazy(homeViewModelProvider));
            return instance;
        }

        public FragmentCImpl(SingletonComponent singletonC, ActivityRetainedImpl activityRetainedImpl, ActivityCImpl activityCImpl, FragmentModule fragmentModule, Fragment fragment) {
            this.singletonC = singletonC;
            this.activityRetainedImpl = activityRetainedImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentModule = fragmentModule;
            this.fragment = fragment;
            initialize(fragmentModule, fragment);
        }

        @Override
        public void injectXubaoSearchDetailFragment(XubaoSearchDetailFragment fragment) {
        }

        @Override
        public void injectCommonPanel(HomeGameCollectFragment fragment) {
        }

        @Override
        public void injectCommonSheet(HomeGameDiscussFragment fragment) {
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final FragmentCImpl fragmentCImpl;

            public final int id;

            public SwitchingProvider(SingletonComponent singletonC, ActivityRetainedImpl activityRetainedImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
                this.fragmentCImpl = fragmentCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // HomeViewModel
                        return (T) HomeFragmentModule_ProvideHomeViewModelFactory.provideHomeViewModel(fragmentCImpl.fragmentModule, fragmentCImpl.fragment);

                    case 1: // HomeGameCommonViewModel
                        return (T) HomeGameCommonFragmentModule_ProvideHomeGameCommonViewModelFactory.provideHomeGameCommonViewModel(fragmentCImpl.fragmentModule, fragmentCImpl.fragment);

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;

        public final SingletonComponent singletonC;

        public final ActivityRetainedImpl activityRetainedImpl;

        @Override
        public ViewModelComponentBase build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(singletonC, activityRetainedImpl, savedStateHandle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        public ViewModelCBuilder(SingletonComponent singletonC, ActivityRetainedImpl activityRetainedImpl) {
            this.singletonC = singletonC;
            this.activityRetainedImpl = activityRetainedImpl;
        }
    }

    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public final SingletonComponent singletonC;

        public final ActivityRetainedImpl activityRetainedImpl;

        public final ActivityCImpl activityCImpl;

        @Override
        public FragmentComponentBase build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonC, activityRetainedImpl, activityCImpl, new FragmentModule(), fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public FragmentCBuilder(SingletonComponent singletonC, ActivityRetainedImpl activityRetainedImpl, ActivityCImpl activityCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedImpl = activityRetainedImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;

        public final SingletonComponent singletonC;

        public final ActivityRetainedImpl activityRetainedImpl;

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonC, activityRetainedImpl, new ActivityModule(), activity);
        }

        public ActivityCBuilder(SingletonComponent singletonC, ActivityRetainedImpl activityRetainedImpl) {
            this.singletonC = singletonC;
            this.activityRetainedImpl = activityRetainedImpl;
        }
    }
}
