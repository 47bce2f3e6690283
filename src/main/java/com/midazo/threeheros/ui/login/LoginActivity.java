/*
 * Runs the login screen. On create it binds the form, subscribes to the view model's login and
 * code-request results, and starts the one-key flow. When that flow succeeds, it trades the SDK
 * token for AuthInfo through a signed Retrofit call. A successful password or token login saves
 * the auth info to UserSession, opens MainActivity and finishes; a failed request re-enables the
 * button it had disabled. A successful code request starts a 60-second countdown on the code
 * button.
 */
package com.midazo.threeheros.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.AuthInfo;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.ui.main.MainActivity;
import com.midazo.threeheros.ui.main.activity.WebActivity;
import com.midazo.threeheros.viewmodel.LoginViewModel;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import api.ApiService;

import base.BaseActivity;

import app.injection.UserSession;

import app.ui.binding.FormItemBinding;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.GameToolsFragment;
import app.util.ToastUtils;
import app.util.SignUtils;
import app.network.ApiClient;

/**
 * Activity which displays a login screen to the user, offering password,
 * verification code and one-key login.
 */
public class LoginActivity extends BaseActivity {

    public FormItemBinding binding;
    public LoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding and view model are created before bindViews and observeViewModel use them,
        // and the one-key flow starts last, once the form and observers are in place.
        super.onCreate(savedInstanceState);
        binding = FormItemBinding.inflate(getLayoutInflater());
        viewModel = getViewModel(LoginViewModel.class);
        setContentView(binding.getRoot());
        bindViews();
        observeViewModel();
        startOneKeyLogin();
    }

    public final void observeViewModel() {
        // Login outcomes go to handleAuthResult and code-request outcomes to handleCodeResult,
        // both with this activity as the lifecycle owner.
        viewModel.getAuthResult().observe(this,this::handleAuthResult);
        viewModel.getStateResult().observe(this,this::handleCodeResult);
    }

    /**
     * Only SUCCESS and ERROR are acted on; any other status is ignored.
     */
    private void handleAuthResult(Resource<AuthInfo> authInfoResource) {
        switch (authInfoResource.getStatus()){
            case SUCCESS:
                // The session is saved before MainActivity starts, and finish closes this screen
                // so that Back from MainActivity does not come back to it.
                UserSession.saveAuthInfo(authInfoResource.getData());
                Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case ERROR:
                ToastUtils.show(authInfoResource.getMessage());
                // Re-enables the login button that onLoginClicked disabled, so the user can retry.
                binding.firstLabel.setEnabled(true);
                break;
        }

    }

    private void handleCodeResult(Resource<ApiState> objectResource) {
        switch (objectResource.getStatus()){
            case SUCCESS:
                ToastUtils.show(objectResource.getMessage());
                // The code button stays disabled from onSendCodeClicked; the countdown enables it
                // again at the end.
                startCountdown();
                break;
            case ERROR:
                ToastUtils.show(objectResource.getMessage());
                // Re-enables the code button so a failed request can be retried at once.
                binding.labelFive.setEnabled(true);
                break;
        }
    }

    public final void bindViews() {
        binding.firstLabel.setOnClickListener(this::onLoginClicked);
        // Typing in the phone field hides its error label; count > 0 means characters were
        // inserted, so deleting text leaves the label as it is.
        binding.inputTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    binding.labelTwo.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for the password field and its error label.
        binding.inputOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    binding.labelOne.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.labelFive.setOnClickListener(this::onSendCodeClicked);
        //隐私协议
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.privacy_argument));
        // Each clickable span opens WebActivity with the URL of one agreement page, built by
        // ApiClient.url from a relative path.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(widget.getContext(), WebActivity.class);
                intent.putExtra("url", ApiClient.url("app/api/xieyi1"));
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(widget.getContext(), WebActivity.class);
                intent.putExtra("url", ApiClient.url("app/api/xieyi3"));
                startActivity(intent);
            }
        };
        // Spans use fixed character offsets into the privacy_argument string, with the end
        // excluded: 17 to 23 covers characters 17 to 22, and 24 to 30 covers 24 to 29. Rewording
        // that string means updating these numbers.
        spannableString.setSpan(clickableSpan2, 17, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan1, 24, 30, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Colors the same range with agree_text_color and clears its underline.
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                //设置文字颜色
                textPaint.setColor(getResources().getColor(R.color.agree_text_color));
                //设置去掉下划线
                textPaint.setUnderlineText(false);
            }
        }, 17, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                //设置文字颜色
                textPaint.setColor(getResources().getColor(R.color.agree_text_color));
                //设置去掉下划线
                textPaint.setUnderlineText(false);
            }
        }, 24, 30, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //重新设置文本值
        binding.labelSeven.setText(spannableString);
        //使文本中的链接可以点击
        binding.labelSeven.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * An empty phone shows the prompt and sends nothing; otherwise the button is disabled until
     * handleCodeResult reports, so repeated taps cannot fire several requests.
     */
    private void onSendCodeClicked(View view) {
        Editable phoneText = binding.inputTwo.getText();
        if (phoneText == null || phoneText.length() == 0) {
            binding.labelTwo.setVisibility(View.VISIBLE);
            binding.labelTwo.setText(R.string.prompt_phone_message);
            return;
        }
        // 请求发送验证码
        view.setEnabled(false);
        viewModel.requestPhoneCode(phoneText.toString());

    }

    /**
     * Checks the phone, then the password, then the agreement checkbox, stopping at the first
     * failure; only when all pass does it disable the button and call login.
     */
    private void onLoginClicked(View view) {
        Editable phoneText = binding.inputTwo.getText();
        if (phoneText == null || phoneText.length() == 0) {
            binding.labelTwo.setVisibility(View.VISIBLE);
            binding.labelTwo.setText(R.string.prompt_phone_message);
            return;
        }
        Editable passwordText = binding.inputOne.getText();
        if (passwordText == null || passwordText.length() == 0) {
            binding.labelOne.setVisibility(View.VISIBLE);
            binding.labelOne.setText(R.string.prompt_password_message);
            return;
        }
        if (!binding.checkBox.isChecked()) {
            ToastUtils.show(getResources().getString(R.string.please_ok_down));
            return;
        }
        //进行登录操作
        //禁用按钮
        binding.firstLabel.setEnabled(false);
        viewModel.login(phoneText.toString(), passwordText.toString());
    }

    /**
     * Signs "logintoken=" plus the token plus a fixed suffix with SignUtils, then sends the token
     * and signature; a body code of 1000 is treated as success and saves the session like the
     * password path.
     */
    public final void requestTokenLogin(String Token) {
        String sumData = "logintoken=" + Token + "YOUR_SIGN_SALT";
        String sign1 = SignUtils.sign(sumData);
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<AuthInfo> call = apiService.loginByToken(Token, sign1);
        call.enqueue(new Callback<AuthInfo>() {
            @Override
            public void onResponse(Call<AuthInfo> call, Response<AuthInfo> response) {
                // Retrofit leaves body() null for non-2xx responses, so those, like network
                // failures in onFailure, show the generic error toast.
                if (response.body() != null) {
                    AuthInfo data = response.body();
                    if (data.getCode() == 1000) {
                        ToastUtils.show(data.getMsg());
                        UserSession.saveAuthInfo(data);
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.show(data.getMsg());
                    }
                } else {
                    ToastUtils.show("登录错误");
                }

            }

            @Override
            public void onFailure(Call<AuthInfo> call, Throwable t) {
                ToastUtils.show("登录错误");
            }
        });
    }

    /**
     * Pre-fetches the number with a 5000 ms timeout; only on code 7000 does it show rowLayout,
     * build the auth dialog and call loginAuth, and any other code leaves the plain form in use.
     */
    public void startOneKeyLogin() {
        // SDK预加载接口，超时时间5000毫秒
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String message) {
                if (code == 7000) {  //code = 7000 成功
                    binding.rowLayout.setVisibility(View.VISIBLE);
                    Log.d("JVerificationInterface", "[" + code + "]message=" + message);
                    
                    LoginSettings settings = new LoginSettings();
                    //设置登录参数
                    settings.setAutoFinish(true);
                    settings.setTimeout(15 * 1000);
                    settings.setAuthPageEventListener(new AuthPageEventListener() {
                        @Override
                        public void onEvent(int cmd, String msg) {

                        }
                    });

                    // The dialog width is the full screen width in dp, and the height is 360/667
                    // of the screen height. Multiplying before dividing keeps the integer math
                    // from truncating: a 1334 px screen gives 1334 * 360 / 667 = 720 px before
                    // conversion to dp.
                    int popWindowWidth = GameToolsFragment.getInstance().px2dp(LoginActivity.this, GameToolsFragment.getInstance().getScreenWidth(LoginActivity.this));
                    int popWindowHeight = GameToolsFragment.getInstance().px2dp(LoginActivity.this, GameToolsFragment.getInstance().getScreenHeight(LoginActivity.this) * 360 / 667);

                    ImageView imgBtn = new ImageView(LoginActivity.this);
                    imgBtn.setBackgroundResource(R.drawable.cancel2);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    GameToolsFragment.getInstance();
                    // Puts the close image near the dialog's top right: the left margin is the
                    // dialog width minus 30 dp, converted to px (360 dp gives 330 dp), and the top
                    // margin is 30 passed straight as px.
                    lp.setMargins(GameToolsFragment.getInstance().dp2px(LoginActivity.this, popWindowWidth - 20 - 10), 20 + 10, 0, 0);
                    imgBtn.setLayoutParams(lp);

                    // The two agreement entries point to the same URLs as the form's privacy
                    // links.
                    List<PrivacyBean> privacyBeans = new ArrayList<>();
                    privacyBeans.add(new PrivacyBean("示例隐私协议政策", ApiClient.url("app/api/xieyi1"), "和"));
                    privacyBeans.add(new PrivacyBean("示例用户协议", ApiClient.url("app/api/xieyi3"), "、"));
                    
                    //自定义授权页面样式
                    JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                            //是否隐藏logo
                            .setLogoHidden(false)
                            .setLogoOffsetY(50)
                            .setLogoWidth(100)
                            .setLogoHeight(100)
                            .setLogoImgPath("login_icon")

                            //设置号码栏属性
                            .setNumberColor(Color.parseColor("#1e1e1e"))
                            .setNumFieldOffsetY(174)

                            //设置登录按钮属性
                            .setLogBtnWidth(260)
                            .setLogBtnHeight(40)
                            .setLogBtnTextSize(15)
                            .setLogBtnImgPath("btn_login")
                            .setCheckedImgPath("circle_checked_new")
                            .setUncheckedImgPath("circle_unchecked_new")
                            .setLogBtnText("一键登录")
                            .setLogBtnOffsetY(254)
                            //设置slogan标志语属性
                            .setSloganTextSize(12)
                            .setSloganOffsetY(214)
                            .setSloganTextColor(getResources().getColor(2131099789))
                            .setLogBtnTextColor(Color.WHITE)

                            //隐私条款相关设置
                            .setPrivacyOffsetX(40)
                            .setPrivacyOffsetY(20)
                            .setPrivacyTextCenterGravity(false)
                            .setPrivacyCheckboxSize(16)
                            .setPrivacyCheckboxInCenter(false)
                            .setPrivacyTextSize(12)
                            //设置隐私条款文本颜色
                            .setAppPrivacyColor(Color.parseColor("#000000"), getResources().getColor(R.color.agree_text_color))
                            .setPrivacyNameAndUrlBeanList(privacyBeans)

                            .addCustomView(imgBtn, true, new JVerifyUIClickCallback() {
                                // Tapping the custom close image dismisses the auth page without
                                // logging in.
                                @Override
                                public void onClicked(Context context, View view) {
                                    JVerificationInterface.dismissLoginAuthActivity();
                                }
                            })

                            .setDialogTheme(popWindowWidth, popWindowHeight, 0, 0, true)

                            .build();

                    // The config is applied before loginAuth opens the page, so the page is built
                    // with it.
                    JVerificationInterface.setCustomUIWithConfig(uiConfig);

                    //执行授权登录接口
                    JVerificationInterface.loginAuth(LoginActivity.this, settings, new VerifyListener() {
                        @Override
                        public void onResult(int code, String content, String operator) {
                            // On 6000 the content is passed on as the login token and the
                            // pre-login cache is cleared; any other code is only logged.
                            if (code == 6000) {
                                Log.d("JVerificationInterface", "code=" + code + " ,operator=" + operator);

                                //使用获取到的token进行登录
                                loginWithToken(LoginActivity.this, content);
                                //清除预取号缓存
                                JVerificationInterface.clearPreLoginCache();

                            } else {
                                Log.d("JVerificationInterface", "code= " + code + ", message= " + content);
                            }
                            // rowLayout is hidden after every auth result, whether it succeeded or
                            // not.
                            binding.rowLayout.setVisibility(View.GONE);
                        }
                    });

                }
            }
        });
    }

    /**
     * Static entry point that calls requestTokenLogin on the given activity.
     */
    public static void loginWithToken(LoginActivity loginActivity, String token) {
        loginActivity.requestTokenLogin(token);
    }

    /**
     * intervalRange(1, 60, 0, 1 s) emits 1 to 60, the first at once and then one per second;
     * values are observed on the main thread because they update views.
     */
    public final void startCountdown() {
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateCountdown);
    }

    private void updateCountdown(Long number) throws Throwable {
        // Shows the remaining seconds: 1 shows 59s, and 60 shows 0s before the same call
        // re-enables the button and sets the resend text.
        binding.labelFive.setText(String.format(Locale.CHINA, "%ds", 60 - number));
        if (number == 60) {
            binding.labelFive.setEnabled(true);
            binding.labelFive.setText(R.string.captcha_send_again);
        }
    }
}
