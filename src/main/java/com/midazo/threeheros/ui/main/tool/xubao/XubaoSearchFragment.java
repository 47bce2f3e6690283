/*
 * Lets the user choose one of their game roles from a spinner and open a record search for it.
 * Roles arrive through the view model's role list, and only the group stored under key "1" is
 * shown. Selecting a role displays its level and stores its role id as the view model's keyword;
 * the search button opens the detail page only when that keyword is non-empty.
 */
package com.midazo.threeheros.ui.main.tool.xubao;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.GameRole;
import com.midazo.threeheros.data.RoleList;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.XubaoSearchViewModel;

import java.util.List;
import java.util.Map;

import base.BaseViewBindingFragment;

import app.ui.binding.SpinnerCardBinding;

import app.util.ToastUtils;

public class XubaoSearchFragment extends BaseViewBindingFragment<SpinnerCardBinding> {

  public XubaoSearchViewModel viewModel;
  public RoleAdapter roleAdapter;

  private void onSearchClicked(View v) {
    // A null or empty keyword means no role has been selected yet, so the tap is ignored.
    if (TextUtils.isEmpty(viewModel.getKeyword())) {
      return;
    }
    // The cast requires this fragment to be hosted by XubaoSearchToolActivity.
    final NavController nav = ((XubaoSearchToolActivity) requireActivity()).getNavController();
    nav.navigate(R.id.searchDetailPage);
  }

  private void handleResource(Resource<RoleList> res) {
    switch (res.getStatus()) {
      default:
        break;
      case SUCCESS:
        showRoles(res.getData().getRoles());
        break;
      case ERROR:
        ToastUtils.show(res.getMessage());
        break;
    }
  }

  @Override
  public void observeData() {
    viewModel.getRoleList().observe(this, res -> handleResource(res));
  }

  @Override
  public void initViews() {
    binding.cornerImage.setImageResource(R.drawable.pic_xubao_title);
    roleAdapter = new RoleAdapter(binding.spinner.getContext(), R.layout.spinner_item);
    binding.spinner.setAdapter(roleAdapter);
    binding.spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Spinner position i is the adapter position, so the role is read directly from the
            // adapter.
            final GameRole role = roleAdapter.getRole(i);
            binding.labelOne.setText(role.getLevel());
            viewModel.setKeyword(role.getRoleId());
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    binding.labelTwo.setOnClickListener(this::onSearchClicked);
  }

  @Override
  public SpinnerCardBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
    viewModel = getViewModel(XubaoSearchViewModel.class);
    return SpinnerCardBinding.inflate(inflater);
  }

  public final void showRoles(Map<String, List<GameRole>> list) {
    if (list == null) {
      return;
    }
    // Other keys in the map are ignored; a null map or a missing "1" entry leaves the spinner's
    // current roles in place.
    final List<GameRole> roles = list.get("1");
    if (roles == null) {
      return;
    }
    // Clearing first makes each successful load replace the roles instead of appending to them.
    roleAdapter.clear();
    roleAdapter.addAll(roles);
  }

  public static class RoleAdapter extends ArrayAdapter<Object> {

    public RoleAdapter(@NonNull Context context, int resource) {
      super(context, resource);
    }

    /**
     * Uses super.getItem to get the stored GameRole, because the overridden getItem returns only
     * its name.
     */
    public GameRole getRole(int pos) {
      return (GameRole) super.getItem(pos);
    }

    // The spinner shows the role's name rather than the role object
    @Nullable
    @Override
    public Object getItem(int position) {
      return ((GameRole) super.getItem(position)).getName();
    }
  }
}
