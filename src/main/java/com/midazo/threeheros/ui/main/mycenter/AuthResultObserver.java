/*
 * Forwards BindGameAccountFragment's login results to its authObserver. Once any status other than
 * LOADING arrives, it detaches itself from the LiveData, so each request ends after one final
 * result.
 */
package com.midazo.threeheros.ui.main.mycenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.midazo.threeheros.data.GameAccountAuth;
import com.midazo.threeheros.data.res.Resource;

public class AuthResultObserver implements Observer<Resource<GameAccountAuth>> {
    private final BindGameAccountFragment fragment;
    private final LiveData data;

    public AuthResultObserver(BindGameAccountFragment fragment, LiveData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onChanged(Resource<GameAccountAuth> res) {
        if ( res.getStatus() != Resource.Status.LOADING ) {
            // 确保在结果返回后销毁
            data.removeObserver(this);
        }

        // Forwarding comes after removal, so the final result itself is still delivered.
        fragment.authObserver
                .onChanged(res);
    }
}
