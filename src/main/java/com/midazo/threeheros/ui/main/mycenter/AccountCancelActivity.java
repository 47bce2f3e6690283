/*
 * Lets the signed-in user cancel their account. The close and back views finish the screen. The
 * agreement view opens WebActivity on a page address built by ApiClient. The confirm view sends
 * cancelLogin with the session token only when the checkbox is ticked, and CancelResultObserver,
 * bound to this activity's lifecycle, handles the outcome.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.main.activity.WebActivity;
import com.midazo.threeheros.viewmodel.LoginCancelViewModel;

import app.network.ApiClient;
import app.ui.binding.DetailItemBinding;

import ui.mycenter.AccountCancelActivityBase;

import app.injection.UserSession;

import app.util.ToastUtils;

public class AccountCancelActivity extends AccountCancelActivityBase {
    public DetailItemBinding binding;
    public LoginCancelViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView and initListeners, since both read it.
        binding = DetailItemBinding.inflate(getLayoutInflater());
        viewModel = getViewModel(LoginCancelViewModel.class);
        setContentView(binding.getRoot());

        initListeners();
    }

    public final void initListeners() {
        binding.image.setOnClickListener(this::onCloseClick);
        binding.subtitle.setOnClickListener(this::onBackClick);
        binding.label2.setOnClickListener(this::openAgreement);
        binding.title.setOnClickListener(this::onConfirmCancel);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void openAgreement(View v) {
        Intent intent = new Intent();
        // WebActivity gets the page address under the "url" extra.
        intent.putExtra("url", ApiClient.url("app/api/xieyi2"));
        intent.setClass(this, WebActivity.class);
        startActivity(intent);
    }

    private void onConfirmCancel(View v) {
        // 需勾选确认框后才能注销
        if (binding.checkBox.isChecked()) {
            // Each confirm tap calls cancelLogin again and attaches another observer to the
            // LiveData it returns.
            LiveData<Resource<ApiState>> liveData = viewModel.cancelLogin(UserSession.authInfo.getToken());
            liveData.observe(this, new CancelResultObserver(this));
        } else {
            // With the box unticked, only a toast is shown and no request is made.
            ToastUtils.show(getResources().getString(2131820595));
        }
    }

}
