/*
 * Binds a game account to the user's profile. The game comes as JSON in the "gameInfo" extra and
 * is decoded with Gson into the game field that every handler reads. Its isband value picks the
 * mode: 1 uses account and password login plus a web login page, and 2 switches between account
 * login and phone-code login with two tabs. A bind tap checks both fields, disables the bind
 * button and sends a Retrofit request. Code 1000 opens MyRoleDetailActivity with the auth as JSON;
 * other codes show the server message and re-enable the button. Result codes 112 and 113 from
 * child screens are passed up and close this screen.
 */
package com.midazo.threeheros.ui.main.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import api.ApiService;

import com.midazo.threeheros.data.GameAccountAuth;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.req.LoginGameParams;
import com.midazo.threeheros.data.req.LoginGamePhoneCodeParams;
import com.midazo.threeheros.data.req.LoginGamePhoneParams;
import com.midazo.threeheros.data.req.SignQueryParams;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.ui.main.activity.WebActivity;

import base.BaseActivity;

import app.ui.binding.EditFormBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.injection.UserSession;

import app.network.ApiClient;
import app.util.ToastUtils;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class BindGameAccountActivity extends BaseActivity{
    public EditFormBinding binding;
    /**
     * Set only by loadGameInfo. The tab, code and bind handlers all read it, so they rely on a
     * non-empty "gameInfo" extra.
     */
    public SupportGame game;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=EditFormBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        initListeners();
        // The bind button's listener is set only inside showGameInfo, so it stays unwired until a
        // game has been decoded.
        loadGameInfo();
    }

    public final void initListeners(){
        binding.firstImage.setOnClickListener(this::onCloseClick);
        binding.seventhText.setOnClickListener(this::onGameTabClick);
        binding.firstText.setOnClickListener(this::onPhoneTabClick);
        binding.fifthText.setOnClickListener(this::onSendCodeClick);
    }

    public final void loadGameInfo(){
        String json=getIntent().getStringExtra("gameInfo");
        // A null or empty extra skips decoding, leaving game null.
        if(json!=null&&!"".equals(json)){
            Gson jc= new Gson();
            game=jc.fromJson(json,SupportGame.class);
            showGameInfo(game);
        }
    }

    public final void showGameInfo(SupportGame game){
        // Glide loads the logo asynchronously into secondImage.
        com.bumptech.glide.Glide.with(this).load(game.getLogo()).into(binding.secondImage);
        // isband picks the tab labels. For 1, the first tab's text depends on whether the game id
        // is "1"; for 2, both tabs are relabelled; any other value keeps the layout's labels.
        if(game.getIsband()==1){
            if("1".equals(game.getId())){
                binding.firstText.setText(getResources().getText(2131820926));
            }else{
                binding.firstText.setText(getResources().getText(2131820925));
            }
        }else if(game.getIsband()==2){
            binding.firstText.setText(getResources().getString(2131820898));
            binding.seventhText.setText(getResources().getString(2131820941));
        }
        // The listener captures this decoded game.
        binding.fourthText.setOnClickListener(v->onBindClick(game,v));
    }

    private void onCloseClick(View v){
        finish();
    }

    private void onGameTabClick(View v){
        if(game.getIsband()==1){
            // The session token is appended to the page's query string, and the page is started
            // with request code 100 so onActivityResult sees how it ended.
            String url=ApiClient.url("app/wegame/login?apptoken=")+ UserSession.authInfo.getToken();
            Intent intent=new Intent(BindGameAccountActivity.this,WebActivity.class);
            intent.putExtra("url",url);
            startActivityForResult(intent,100);
        }else if(game.getIsband()==2){
            // In mode 2 this shows the send-code button, moves the highlight to seventhText and
            // relabels the form. onBindClick then takes the phone-code path, because secondText no
            // longer holds the account label.
            binding.secondText.setText(getResources().getString(2131820742));
            binding.thirdText.setText(getResources().getString(2131820733));
            binding.fifthText.setVisibility(View.VISIBLE);
            binding.firstText.setTextColor(getResources().getColor(2131099717));
            binding.seventhText.setTextColor(getResources().getColor(2131099931));
            // Passing 0 clears the background, so only the selected tab carries the highlight
            // drawable.
            binding.firstText.setBackgroundResource(0);
            binding.seventhText.setBackgroundResource(2131230971);
            binding.firstEdit.setHint(getResources().getString(2131820590));
            binding.secondEdit.setHint(getResources().getString(2131820589));
        }
    }

    /**
     * Runs in any mode. It hides the send-code button, moves the highlight to firstText and sets
     * secondText to the label that onBindClick compares against to choose account login.
     */
    private void onPhoneTabClick(View v){
        binding.secondText.setText(getResources().getString(2131820586));
        binding.thirdText.setText(getResources().getString(2131820835));
        binding.fifthText.setVisibility(View.GONE);
        binding.seventhText.setTextColor(getResources().getColor(2131099717));
        binding.firstText.setTextColor(getResources().getColor(2131099931));
        binding.seventhText.setBackgroundResource(0);
        binding.firstText.setBackgroundResource(2131230971);
        binding.firstEdit.setHint(getResources().getString(2131820587));
        binding.secondEdit.setHint(getResources().getString(2131820588));
    }

    private void onSendCodeClick(View v){
        Editable edit=binding.firstEdit.getText();
        // An empty phone field only shows a toast. Otherwise the button is disabled before the
        // request, and only updateCountdown enables it again.
        if(edit==null||edit.length()==0){
            ToastUtils.show(getResources().getString(2131820737));
        }else {
            v.setEnabled(false);
            // The area code is fixed at "86", and the game id comes from the decoded game.
            sendPhoneCode(edit.toString(),"86",game.getId());
        }
    }

    /**
     * Declared to throw Throwable because it serves as an RxJava Consumer. count runs from 1 to 60
     * and the label shows 60 - count: the first tick shows "59s". At 60, "0s" is at once replaced
     * by the resource text and the button is enabled again.
     */
    private void updateCountdown(Long count) throws Throwable {
        binding.fifthText.setText( String.format(Locale.CHINA, "%ds", 60 - count ) );

        if(count==60){
            binding.fifthText.setEnabled(true);
            binding.fifthText.setText(2131820738);
        }
    }

    public final void startCountdown(){
        // intervalRange(1, 60, 0, 1 s) emits 1 through 60, the first at once and then one per
        // second. Ticks are moved to the main thread because they change views.
        Observable.intervalRange(1L,60L,0L,1L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateCountdown);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 112 and 113 are passed back with setResult so the caller sees the same code, and
        // this screen closes; any other result code keeps it open.
        if(resultCode==112){
            setResult(112);
            finish();
        }else if(resultCode==113){
            setResult(113);
            finish();
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The success path never re-enables the bind button, so returning to this screen is what
        // turns it back on.
        binding.fourthText.setEnabled(true);
    }

    /**
     * The fields are checked in order, each with its own toast. Only when both are filled is the
     * button disabled, so a second tap cannot send another request while one is running.
     */
    private void onBindClick(SupportGame game,View v){
        Editable firstText=binding.firstEdit.getText();
        if(firstText==null||firstText.length()==0){
            ToastUtils.show(getString(2131820734));
        }else {
            Editable secondText=binding.secondEdit.getText();
            if(secondText==null||secondText.length()==0){
                ToastUtils.show(getString(2131820735));
            }else{
                binding.fourthText.setEnabled(false);
                if(game.getIsband()==1){
                    loginGameAccount(firstText.toString(),secondText.toString(),game.getId());
                }else if(game.getIsband()==2){
                    // The form mode is read from secondText's label. If it matches the text set by
                    // onPhoneTabClick, the two fields are account and password; otherwise the
                    // second field is the SMS code.
                    if(binding.secondText.getText().toString().equals(getResources().getString(2131820586))){
                        loginGameAccount(firstText.toString(),secondText.toString(),game.getId());
                    }else{
                        loginGameByPhone(firstText.toString(),"86",secondText.toString(),game.getId());
                    }
                }
            }
        }
    }

    public void loginGameAccount(String name,String pwd, String gameId){
        // The parameters become a query map through SignQueryParams.asQueryMap, and enqueue runs
        // the call asynchronously.
        SignQueryParams params=new LoginGameParams(name,pwd,gameId);
        ApiClient.getInstance().create(ApiService.class)
                .loginGame(params.asQueryMap())
                .enqueue(new Callback<GameAccountAuth>() {
                    @Override
                    public void onResponse(Call<GameAccountAuth> call, Response<GameAccountAuth> response) {
                        // Retrofit gives a null body for non-success HTTP responses; these and
                        // network failures change nothing here.
                        if(response.body()!=null){
                            GameAccountAuth auth=response.body();
                            auth.setAccount(name);
                            auth.setGame(game);
                            // Only code 1000 counts as success. The auth is stamped with the
                            // account and game before it is serialized, so the next screen
                            // receives them in the "gameToken" JSON.
                            if(auth.getCode()==1000){
                                auth.setAccount(name);
                                Intent intent=new Intent(BindGameAccountActivity.this,MyRoleDetailActivity.class);
                                intent.putExtra("gameToken",new Gson().toJson(auth));
                                intent.putExtra("nameType",getResources().getString(2131820644));
                                startActivityForResult(intent,112);
                            }else{
                                // Posts the toast and the re-enabling of the bind button to the
                                // main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.show(auth.getMsg());
                                        binding.fourthText.setEnabled(true);
                                    }
                                });
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<GameAccountAuth> call, Throwable t) {

                    }
                });
    }

    public void sendPhoneCode(String phone,String areaCode,String gameId){
        SignQueryParams params=new LoginGamePhoneCodeParams(phone,areaCode,gameId);
        ApiClient.getInstance().create(ApiService.class)
                .getPhoneCode(params.asQueryMap())
                .enqueue(new Callback<ApiState>() {
                    @Override
                    public void onResponse(Call<ApiState> call, Response<ApiState> response) {
                        if(response.body()!=null){
                            ApiState state=response.body();
                            // The server message is shown for every response body; only code 1000
                            // starts the countdown.
                            ToastUtils.show(state.getMsg());
                            if(state.getCode()==1000){
                                startCountdown();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ApiState> call, Throwable t) {

                    }
                });
    }

    /**
     * Follows the same flow as loginGameAccount, but sends phone, area code and verification code,
     * and records the phone number as the account.
     */
    public void loginGameByPhone(String phone,String areaCode,String code,String gameId){
        SignQueryParams params=new LoginGamePhoneParams(phone,areaCode,code,gameId);
        ApiClient.getInstance().create(ApiService.class)
                .loginGameByPhone(params.asQueryMap())
                .enqueue(new Callback<GameAccountAuth>() {
                    @Override
                    public void onResponse(Call<GameAccountAuth> call, Response<GameAccountAuth> response) {
                        if(response.body()!=null){
                            GameAccountAuth auth=response.body();
                            auth.setAccount(phone);
                            auth.setGame(game);
                            if(auth.getCode()==1000){
                                auth.setAccount(phone);
                                Intent intent=new Intent(BindGameAccountActivity.this,MyRoleDetailActivity.class);
                                intent.putExtra("gameToken",new Gson().toJson(auth));
                                intent.putExtra("nameType",getResources().getString(2131820644));
                                startActivityForResult(intent,112);
                            }else{
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.show(auth.getMsg());
                                        binding.fourthText.setEnabled(true);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GameAccountAuth> call, Throwable t) {

                    }
                });

    }
}
