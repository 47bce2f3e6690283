/*
 * Holds two result streams for the search screen, a role list and a record list, in final fields
 * that last as long as the ViewModel. Callers observe getRoleList and getRecordList, and loadRoles
 * or searchRecords then pass new repository LiveData to observeSource on those same fields.
 * Searches use the keyword stored through setKeyword.
 */
package com.midazo.threeheros.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.midazo.threeheros.data.RoleList;
import com.midazo.threeheros.data.XubaoRecordList;
import com.midazo.threeheros.data.req.XubaoQueryParams;
import com.midazo.threeheros.data.res.Resource;

import app.injection.UserSession;

import app.resource.ResultLiveData;
import app.resource.ResourceRepository;

import app.util.SignUtils;

/**
 * Description: 续包搜索页面 ViewModel，负责角色列表与续包记录搜索。
 */
public class XubaoSearchViewModel extends ViewModel {

    public final ResultLiveData<RoleList> roleList = new ResultLiveData<>();
    public final ResultLiveData<XubaoRecordList> recordList = new ResultLiveData<>();
    public ResourceRepository repository;
    public String keyword;

    /**
     * 构造函数
     *
     * Description: 初始化 ViewModel。
     * @param repository 资源仓库
     */
    public XubaoSearchViewModel(ResourceRepository repository) {
        this.repository = repository;
    }

    /**
     * 获取搜索关键词
     * @return 搜索关键词
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * 获取角色列表
     * @return 角色列表 LiveData
     */
    public ResultLiveData<RoleList> getRoleList() {
        return roleList;
    }

    /**
     * 获取续包记录列表
     * @return 续包记录列表 LiveData
     */
    public LiveData<Resource<XubaoRecordList>> getRecordList() {
        return recordList;
    }

    /**
     * 设置关键词
     * @param keyword 搜索关键词
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 搜索续包记录
     *
     * Description: 根据关键词发起续包记录查询请求，关键词为空时不请求。
     */
    public void searchRecords() {
        // TextUtils.isEmpty treats null and "" alike; either case returns without touching
        // recordList, so observers keep the previous results.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        recordList.observeSource(
                repository.fetchXubaoRecords(
                        new XubaoQueryParams(UserSession.current.getToken(), keyword)
                )
        );
    }

    /**
     * 加载角色列表
     *
     * Description: 使用签名请求当前账号的角色列表。
     */
    public void loadRoles() {
        // The sign covers only the token plus a fixed suffix, the same form uploadUserHead uses.
        String token = UserSession.current.getToken();
        String sign = SignUtils.sign("apptoken=" + token + "YOUR_SIGN_SALT");
        roleList.observeSource(repository.fetchRoleList(token, sign));
    }
}
