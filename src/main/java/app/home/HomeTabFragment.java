package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.RecyclerPageBinding;

import com.midazo.threeheros.data.home.circle.HomeActivityIndexData;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.HomeViewModel;

/**
 * 首页的“活动”页：进行中的活动，下方可打开已过期活动（数据来自首页数据的 hd）
 */
public class HomeTabFragment extends HomeTabFragmentBase<RecyclerPageBinding> {
    public HomeViewModel homeViewModel;

    @Override
    public RecyclerPageBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerPageBinding.inflate(inflater, container, false);
    }

    @Override
    public void observeData() {
        homeViewModel.getIndexLiveData().observe(getViewLifecycleOwner(), data -> {
            if (data.getStatus() != Resource.Status.ERROR && data.getData() != null && data.getData().getHd() != null) {
                HomeActivityIndexData hd = data.getData().getHd();
                HomeActivityFragment.bindActivities(binding, "", hd.getOpen(), true, hd.getOver());
            }
        });
    }
}
