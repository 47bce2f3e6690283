/*
 * Shows the list of tools and opens a tool's screen when one is clicked. createViewBinding obtains
 * the ToolsViewModel and inflates the layout. initViews then starts loading, feeds the successful
 * results into the adapter and attaches it, so it depends on createViewBinding having run first.
 * onDestroyView marks on the shared MainViewModel that this view has been destroyed.
 */
package com.midazo.threeheros.ui.main.tool;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.midazo.threeheros.data.ToolsInfo;
import com.midazo.threeheros.ui.main.tool.ability.ToolAbilityActivity;
import com.midazo.threeheros.viewmodel.MainViewModel;
import com.midazo.threeheros.viewmodel.ToolsViewModel;

import app.adapter.ToolsInfoAdapter;
import app.ui.binding.LiveListBinding;
import fragmentbase.BaseFragment;

public class ToolFragment extends BaseFragment<LiveListBinding> {
    public ToolsViewModel toolsViewModel;

    public MainViewModel mainViewModel;
    @Override
    public void initViews() {
        toolsViewModel.loadTools();
        final ToolsInfoAdapter adapter = new ToolsInfoAdapter(getActivity());
        adapter.observeData(this,toolsViewModel.getToolsResult().toSuccessLiveData(this));
        adapter.setListener(new ToolsInfoAdapter.OnToolsInfoClickListener() {
            @Override
            public void onToolsInfoClick(int position, ToolsInfo data) {
                // A tool with neither carousel nor feature entries opens the list-only screen; any
                // other tool opens the ability screen.
                if (data.getCarousel().isEmpty() && data.getFeature().isEmpty()) {
                    ToolAbilityActivity.Companion.startOnlyList(getActivity(),data.name,data);
                } else {
                    ToolAbilityActivity.Companion.startAbility(getActivity(),data.name,data);
                }
            }
        });
        binding.liveList.setAdapter(adapter);
    }

    @Override
    public LiveListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        toolsViewModel = getViewModel(ToolsViewModel.class);
        return LiveListBinding.inflate(inflater,container,false);
    }

    @Override
    public void observeData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainViewModel.toolViewDestroyed = true;
    }
}
