/*
 * Implements the carrier login flow on top of QuickLoginManager as a single shared AuthBase. The
 * appId is stored by initLogin or initPreLogin and read by initSdk, which creates the manager once
 * before the first pre-login request. preGetPhoneInfo runs the pre-login and, when it succeeds,
 * keeps the token, access code, phone number and extra data in fields. login then hands those
 * saved values to its callback without another SDK call, and clears them so each pre-login result
 * is used only once.
 */
package cn.jiguang.verifysdk.auth.telecom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.login.QuickLoginManager;

import cn.jiguang.verifysdk.auth.operator.AuthBase;
import cn.jiguang.verifysdk.auth.operator.AuthCallback;
import cn.jiguang.verifysdk.util.Logger;

import loginresult.ResponseData;
import loginresult.ResponseListener;

public class TelecomAuthImpl extends AuthBase {

  /**
   * Created lazily by getInstance and shared by all callers; volatile so the double-checked
   * locking there sees a fully built object.
   */
  private static volatile AuthBase instance;
  private Context context;
  /**
   * Set once initSdk has created the QuickLoginManager instance; it is never reset, so the manager
   * is created at most once per process.
   */
  private boolean initialized = false;
  private static final String TAG = "Ct4AuthImpl";
  private String appId; // 电信提供的appId
  /**
   * The next four fields are written only when preGetPhoneInfo succeeds and are read and then
   * nulled by login.
   */
  private String authCode;
  private String token;
  private String phoneNumber;
  private String extraData;
  private static final String providerName = TYPE_CT4;

  private TelecomAuthImpl(Context context) {
    this.context = context;
  }

  /**
   * Only the first call's context is kept, and later contexts are ignored; the second null check
   * inside the lock stops two racing threads from each building an instance.
   */
  public static AuthBase getInstance(Context mContext) {
    if (instance == null) {
      synchronized (TelecomAuthImpl.class) {
        if (instance == null) {
          instance = new TelecomAuthImpl(mContext);
        }
      }
    }
    return instance;
  }

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public void initPreLogin(String appId, String appSecret, int authType, Bundle options) {
    this.appId = appId;
  }

  @Override
  public void getToken(AuthCallback listener) {
    Logger.debug(TAG, "start ct getToken");
  }

  @Override
  public void initLogin(String appId, String appSecret, int authType, Bundle options) {
    this.appId = appId;
    Logger.info(TAG, "initLogin :" + appId);
  }

  @Override
  public void preGetPhoneInfo(final AuthCallback callback) {
    Logger.debug(TAG, "preGetPhoneInfo :" + appId);
    // The manager has to exist before getInstance is called on it, so initSdk runs first on every
    // pre-login.
    initSdk();
    QuickLoginManager.getInstance()
        .preLogin(new ResponseListener() {
                    @Override
                    public void onComplete(ResponseData data) {
                      // These defaults matter if a getter throws: resultCode stays -1, so the
                      // failure branch runs with whatever fields were read before the exception.
                      int resultCode = -1;
                      String msg = "";
                      String resultData = "";
                      String token = "";
                      String accessCode = "";
                      String phoneNum = "";
                      String app2Data = "";
                      try {
                        resultCode = data.getResultCode();
                        msg = data.getMsg();
                        Logger.debug(TAG, "ct getToken resultCode=" + resultCode + " getMsg=" + msg);
                        token = data.getToken();
                        app2Data = data.getExtraData();
                        accessCode = data.getAccessCode();
                        phoneNum = data.getPhoneNum();
                      } catch (Throwable t) {
                        Logger.error(TAG, "preGetPhoneInfo Throwable " + t.getMessage());
                      }
                      // For example, result code 0 with access code "A" and number "N" yields 7000
                      // and saves both values; any other code yields 7001, leaves the saved fields
                      // unchanged and passes an empty resultData.
                      if (resultCode == 0) {
                        resultData = "ct4 getToken code=" + accessCode + " phoneNum=" + phoneNum;
                        Logger.debug(TAG, resultData);
                        setToken(token);
                        setAuthCode(accessCode);
                        setPhoneNumber(phoneNum);
                        setExtraData(app2Data);
                        // The token goes in the fourth argument and the access code in the
                        // seventh; login passes the saved values in the same positions.
                        callback.onResult(getProviderName(), resultData, 7000, token, 0,
                                msg, accessCode, phoneNum, app2Data, null);
                      } else {
                        Logger.debug(TAG, "onGetAccessCodeFail");
                        callback.onResult(getProviderName(), resultData, 7001, token, 0,
                                msg, accessCode, phoneNum, app2Data, null);
                      }
                    }
                  }, 10000
        );
  }

  @Override
  public void login(final AuthCallback callback) {
    // The saved access code is copied into lToken and the saved token into lAuthCode, which keeps
    // them in the same callback positions used by preGetPhoneInfo.
    String lToken = authCode;
    String lPhoneNumber = phoneNumber;
    String lAuthCode = token;
    String lExtraData = extraData;
    // 数据置空
    authCode = null;
    phoneNumber = null;
    token = null;
    extraData = null;

    Logger.debug(TAG, "login appId: " + appId);
    int resultCode = 6006;
    String content = "ct4 login fail";
    // Success needs both a saved access code and a saved phone number; if either is null or empty,
    // the result is 6006 and the number and extra data are sent as empty strings.
    if (TextUtils.isEmpty(lToken) || TextUtils.isEmpty(lPhoneNumber)) {
      Logger.warn(TAG, "ct login e . prelogin result invalid . ");
      content = "ct4 login fail";
      lPhoneNumber = "";
      lExtraData = "";
    } else {
      resultCode = 6000;
      content = "ct4 login sussess";
    }
    callback.onResult(providerName, "", resultCode, lAuthCode, 0, content,
        lToken, lPhoneNumber, lExtraData, null);
  }

  private void initSdk() {
    Logger.debug(TAG, "init  ct sdk  == init: " + initialized);
    // appId is read only on this first run; changing it later through initLogin does not re-create
    // the manager.
    if (!initialized) {
      QuickLoginManager.createInstance(context, appId);
      if (Logger.debugEnabled) {
        QuickLoginManager.getInstance().enableLog();
      }
      Logger.info(TAG, "init  ct sdk  == appId: "
          + appId);
      initialized = true;
    }
  }

  /**
   * 获取 服务商标识
   */
  @Override
  public String getType() {
    return providerName;
  }

  public static String getProviderName() {
    return providerName;
  }

  private void setAuthCode(String authCode) {
    this.authCode = authCode;
  }
  private void setToken(String token) {
    this.token = token;
  }
  private void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }
  private void setExtraData(String extraData) {
    this.extraData = extraData;
  }
}
