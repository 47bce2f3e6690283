/*
 * Drives phone-number login in two steps. requestPhoneCode asks the server to send a code, and
 * login submits the phone number with that code. Each step signs its fields and passes the
 * repository's LiveData to a ResultLiveData that lives as long as this ViewModel. The UI can
 * observe getStateResult and getAuthResult once, and each later call feeds the same objects.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceRepository;
import app.resource.ResultLiveData;

import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.req.LoginParams;
import com.midazo.threeheros.data.req.PhoneCodeParams;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;

import app.util.SignUtils;

public class LoginViewModel extends ViewModel {

    public final ResourceRepository repository;
    public final ResultLiveData<AuthInfo> authResult = new ResultLiveData<>();

    public final ResultLiveData<ApiState> stateResult = new ResultLiveData<>();

    public LoginViewModel(ResourceRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<AuthInfo>> getAuthResult() {
        return authResult;
    }

    public LiveData<Resource<ApiState>> getStateResult() {
        return stateResult;
    }

    public void login(String phone, String code){
        // Fields are signed in the order code, then tel, using their trimmed values, while
        // LoginParams gets the raw strings. For example, phone " 123 " is signed as "tel=123" but
        // sent with its spaces. A null phone or code throws here.
        String signStr = "code=" + code.trim() + "&tel=" + phone.trim() + "YOUR_SIGN_KEY";
        String sign = SignUtils.sign(signStr);
        LoginParams params = new LoginParams(phone, code, sign);
        final LiveData<Resource<AuthInfo>> r = repository.login(params);

        authResult.observeSource(r);
    }

    public void requestPhoneCode(String userName) {

        // Only the trimmed tel value is signed, and PhoneCodeParams still carries the raw
        // userName.
        String raw = "tel=" + userName.trim() + "YOUR_SIGN_KEY";
        String sign = SignUtils.sign(raw);
        PhoneCodeParams params = new PhoneCodeParams(userName, sign);
        LiveData<Resource<ApiState>> r = repository.sendPhoneCode(params);

        stateResult.observeSource(r);
    }

}
