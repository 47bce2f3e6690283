package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * 使用 ViewBinding 的 Fragment 基类。
 * 视图创建后依次调用 readGameArgs(有参数时) → initViews → observeData。
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;

    public abstract VB createViewBinding(LayoutInflater inflater, ViewGroup container);

    public void readGameArgs(Bundle args) {
    }

    public void initViews() {
    }

    public void observeData() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            readGameArgs(getArguments());
        }
        initViews();
        observeData();
    }

    /**
     * Hilt 页面有自己的 ViewModel；普通页面与宿主 Activity 共用（由 Activity 的 Hilt 工厂创建）。
     */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        ViewModelStoreOwner owner = this instanceof GeneratedComponentManager ? this : requireActivity();
        return new ViewModelProvider(owner).get(modelClass);
    }

    public <T extends ViewModel> T obtainViewModel(Class<T> modelClass) {
        return getViewModel(modelClass);
    }

    public <T extends ViewModel> T obtainViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }

    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        return getViewModel(modelClass);
    }
}
