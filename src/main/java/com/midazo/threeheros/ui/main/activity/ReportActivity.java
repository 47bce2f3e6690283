/*
 * Lets the user report something. The screen reads a type id and a jb id from the launching
 * intent, takes the uid from the shared UserSession, then fetches the report options from the
 * server. It shows each option as a radio button in optionGroup and keeps the chosen option's id
 * in selectedId. When the user taps submit, it posts the typed content with those ids. The submit
 * tap is wired only once the options have loaded, so the screen cannot post until that fetch
 * succeeds.
 */
package com.midazo.threeheros.ui.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.ReportListData;
import com.midazo.threeheros.data.res.ApiState;

import app.ui.binding.FormDialogBinding;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.injection.UserSession;

import api.ApiService;

import base.BaseActivity;

import app.network.ApiClient;
import app.util.ToastUtils;

public class ReportActivity extends BaseActivity{
    public FormDialogBinding binding;

    public String typeId;

    public String jbId;

    public AuthInfo authInfo;

    public String uid;

    /**
     * Holds the server id of the checked option, which is sent as "reportid"; it stays 0 until the
     * options arrive.
     */
    public int selectedId;

    public List<ReportListData.DataDTO> reportList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
        initFromIntent();
    }

    public final void initViews() {
        binding.iconImage.setOnClickListener(this::onBackClicked);
        binding.footerText.setText(R.string.report);
    }

    public final void initFromIntent(){
        typeId = getIntent().getStringExtra("typeid");
        jbId = getIntent().getStringExtra("jbid");

        // UserSession.authInfo must already be set before this screen opens, because getUid is
        // called on it directly.
        this.authInfo = UserSession.authInfo;
        uid = authInfo.getUid();

        fetchReportOptions();
    }


    public final void fetchReportOptions() {
        ApiClient.getInstance().create(ApiService.class).getReportOptions().enqueue(new Callback<ReportListData>() {
            @Override
            public void onResponse(Call<ReportListData> call, final Response<ReportListData> response) {
                // A null body leaves the option group empty and the submit tap unwired, so nothing
                // can be posted.
                if(response.body()!=null){
                    // Storing the list and building the views are both done on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reportList = response.body().getData();

                            showReportOptions();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ReportListData> call, Throwable t) {
                Log.e("msg", "获取举报选项失败 " + t.getMessage());
            }
        });
    }

    public final void showReportOptions() {
        int size = reportList.size();
        
        for (int i = 0; i < size; i ++) {
            View view = View.inflate(this, R.layout.view_reportoption, null);
            RadioButton btn = (RadioButton) view;
            // Only the first button starts checked, and selectedId takes its id. For options with
            // ids 3 and 7, submitting without touching anything sends 3.
            btn.setChecked(i == 0);
            selectedId = reportList.get(0).getId();
            // The button's view id is the option's server id, so the listener can read the choice
            // back with getId.
            btn.setId(reportList.get(i).getId());
            btn.setText(reportList.get(i).getTitle());
            
            btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                    // Checking a button also unchecks the previous one; only the checked event
                    // updates selectedId.
                    if (isChecked) selectedId = v.getId();
                }
            });
            
            binding.optionGroup.addView(btn);
        }

        // Submission is wired here, after the options exist, rather than in initViews.
        binding.hintText.setOnClickListener(this::onSubmitClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSubmitClicked(View v) {
        submitReport();
    }

    public final void submitReport() {
        String content = binding.inputEditText.getText().toString();
        // Empty input shows a toast and sends nothing; input made only of spaces still goes
        // through.
        if(content ==null || "".equals(content)){
            ToastUtils.show(getResources().getString(R.string.please_enter_content));
            return ;
        }

        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("typeid", typeId);
        params.put("jbid", jbId);
        params.put("content", content);
        params.put("reportid", "" + selectedId);

        ApiClient.getInstance().create(ApiService.class).submitReport(params).enqueue(new Callback<ApiState>() {
            @Override
            public void onResponse(Call<ApiState> call, final Response<ApiState> response) {
                if(response.body()!=null){

                    // A code of 1000 closes the screen. The server message is shown as a toast
                    // whether or not the code matched.
                    if( response.body().getCode() == 1000 ){
                        finish();
                    }

                    ToastUtils.show(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ApiState> call, Throwable t) {
                Log.e("msg", "举报出错" + t.getMessage());
            }
        });
    }

}
