/*
 * Shows grouped search records by observing the view model's record list and then asking for a
 * search. On success the inner list of the XubaoRecordList goes to the adapter, on error the
 * message is shown as a toast, and other statuses are ignored.
 */
package com.midazo.threeheros.ui.main.tool.xubao;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.midazo.threeheros.data.XubaoRecordList;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.XubaoSearchViewModel;

import base.BaseViewBindingFragment;

import app.adapter.RecordGroupAdapter;

import app.ui.binding.RecyclerListBinding;

import app.util.ToastUtils;

public class XubaoSearchDetailFragment extends BaseViewBindingFragment<RecyclerListBinding> {

  public XubaoSearchViewModel viewModel;
  public RecordGroupAdapter adapter;

  private void handleResource(Resource<XubaoRecordList> res) {
    switch (res.getStatus()) {
      default:
        break;
      case SUCCESS:
        adapter.setGroups(res.getData().getData());
        break;
      case ERROR:
        ToastUtils.show(res.getMessage());
        break;
    }
  }

  @Override
  public void observeData() {
    viewModel.getRecordList().observe(this, res -> handleResource(res));
    // The search is requested after the observer is registered, so its result reaches
    // handleResource; this happens on each observeData call.
    viewModel.searchRecords();
  }

  @Override
  public void initViews() {
    adapter = new RecordGroupAdapter();
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public RecyclerListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
    viewModel = getViewModel(XubaoSearchViewModel.class);
    return RecyclerListBinding.inflate(inflater);
  }
}
