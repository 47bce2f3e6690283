package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity 基类。应用由 Hilt 组件启动时，本页也挂在 Activity 组件上，
 * 所以没有 Hilt 基类的页面同样可以取得 Hilt ViewModel（构造参数由组件提供）。
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager {

    private volatile ActivityComponentManager activityComponentManager;

    @Override
    public Object generatedComponent() {
        if (activityComponentManager == null) {
            synchronized (this) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        if (getApplication() instanceof GeneratedComponentManager) {
            return DefaultViewModelFactories.getActivityFactory(this, factory);
        }
        return factory;
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    public <T extends ViewModel> T obtainViewModel(Class<T> modelClass) {
        return getViewModel(modelClass);
    }

    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        return getViewModel(modelClass);
    }
}
