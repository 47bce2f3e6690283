/*
 * Builds a signed cancel-login request for a scanned code and returns the repository's LiveData
 * directly. Each call therefore yields a separate result stream that the caller must observe
 * itself.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceRepository;

import com.midazo.threeheros.data.req.LoginCancelParams;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;

import app.util.SignUtils;

public class LoginCancelViewModel extends ViewModel {

    public final ResourceRepository repository;


    public LoginCancelViewModel(ResourceRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<ApiState>> cancelLogin(String qRcode){
        // The signature covers the trimmed code, but LoginCancelParams receives the untrimmed
        // value. A null qRcode throws here before any request is made.
        String signStr = "apptoken=" + qRcode.trim() + "YOUR_SIGN_KEY";
        String sign = SignUtils.sign(signStr);
        LoginCancelParams params = new LoginCancelParams(qRcode, sign);

        return repository.cancelLogin(params);
    }

}
