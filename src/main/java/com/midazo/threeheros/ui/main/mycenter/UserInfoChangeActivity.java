/*
 * Lets the user edit either the nickname or the signature in one text field, chosen by the intent
 * extra "type" (default 1). onCreate sets up the view model with a user id from the intent and
 * this activity as token listener. It then calls setupViews before showCurrentValue, so the length
 * filter and text watcher are in place when the current value is written. Saving sends both fields
 * to updateUserInfo with only the edited one changed, and UpdateObserver handles the reply.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.ImageTokenData;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.UserInfoViewModel;

import ui.mycenter.UserInfoChangeActivityBase;
import app.ui.binding.SearchBarBinding;
import app.injection.UserSession;
import app.util.ToastUtils;

public class UserInfoChangeActivity extends UserInfoChangeActivityBase implements UserInfoViewModel.ImageTokenListener {

    private SearchBarBinding binding;
    private UserInfoViewModel viewModel;
    private AuthInfo authInfo;

    /**
     * Limits are set by setupViews from type and stay 0 for any other type. minLength also stays 0
     * for the signature, so an empty signature passes the check in onSaveClick.
     */
    private int maxLength = 0;
    private int minLength = 0;
    private int type = 1;

    @Override
    public void onTokenReceived(String name,ImageTokenData data,String imagePath) {
        // Uploads only the first returned token entry, and does nothing when the response carries
        // no data.
        if (data.getData() != null) {
            viewModel.uploadPic(imagePath, data.getData().get(0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBarBinding.inflate(getLayoutInflater());
        viewModel = obtainViewModel(UserInfoViewModel.class);
        // The user id is read from the long extra named "avatar_version", defaulting to 0.
        viewModel.setUserId(getIntent().getLongExtra("avatar_version", 0));
        viewModel.setTokenListener(this);
        setContentView(binding.getRoot());
        type = getIntent().getIntExtra("type",1);
        setupViews();
        showCurrentValue();
    }

    public final void showCurrentValue() {
        // Caches the session's auth info here; onSaveClick reads the field that was not edited
        // from this cached object.
        authInfo = UserSession.authInfo;
        if (type == 1) {
            binding.searchInput.setText(authInfo.getNickname());
        } else if (type == 2) {
            binding.searchInput.setText(authInfo.getSignature());
        }
    }

    public final void setupViews() {
        binding.iconLeft.setOnClickListener(this::onCloseClick);
        // type 1 edits the nickname, type 2 the signature
        if (type == 1) {
            binding.textThree.setText(R.string.name);
            maxLength = 8;
            minLength = 2;
            binding.searchInput.setHint(R.string.input_name_hint);
            binding.textFour.setText(R.string.input_name_tip);
        } else if (type == 2) {
            binding.textThree.setText(R.string.signature);
            maxLength = 20;
            binding.searchInput.setHint(R.string.input_signature_hint);
            binding.textFour.setText(R.string.input_signature_tip);
        }
        // The filter caps input at maxLength, so text for a nickname stops at 8 characters and
        // text for a signature at 20.
        binding.searchInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter as length/max, for example "3/8", and shows the clear icon
                // and counter only while the field is non-empty.
                int len = s.length();
                binding.textOne.setText(len+"/"+maxLength);
                if (len > 0) {
                    binding.iconRight.setVisibility(View.VISIBLE);
                    binding.textOne.setVisibility(View.VISIBLE);
                } else {
                    binding.iconRight.setVisibility(View.GONE);
                    binding.textOne.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.iconRight.setOnClickListener(this::onClearClick);
        binding.textTwo.setOnClickListener(this::onSaveClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onClearClick(View view) {
        // Clearing fires onTextChanged with length 0, which hides the clear icon and the counter
        // again.
        binding.searchInput.setText("");
        if (type == 1) {
            binding.searchInput.setHint(R.string.input_name_hint);
        } else if (type == 2) {
            binding.searchInput.setHint(R.string.input_signature_hint);
        }
    }

    private void onSaveClick(View view) {
        // For a nickname, text shorter than 2 characters shows a toast and returns before the
        // button is disabled.
        if (binding.searchInput.getText().toString().length() < minLength) {
            ToastUtils.show(getResources().getString(2131820972));
            return;
        }
        // The button stays disabled until UpdateObserver sees a non-loading result, which prevents
        // a second submission while the request runs.
        view.setEnabled(false);
        String name = this.authInfo.getNickname();
        String des = this.authInfo.getSignature();
        if (type == 1) {
            name = binding.searchInput.getText().toString();
        } else if (type == 2) {
            des = binding.searchInput.getText().toString();
        }
        final LiveData<Resource<ApiState>> data = viewModel.updateUserInfo(name, des);
        data.observe(this,new UpdateObserver(this,data,view,name,des));
    }

    @Override
    public void onFailure(String title, String message) {
        ToastUtils.show(message);
    }
}
