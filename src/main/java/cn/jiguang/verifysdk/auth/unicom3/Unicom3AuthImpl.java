/*
 * Implements a second carrier login flow through QuickLoginManager as a single shared AuthBase.
 * initLogin or initPreLogin stores the appId, and initSdk creates the manager with it once, before
 * the first request. preGetPhoneInfo calls requestPhoneInfo and reports 7000 or 7001 along with
 * the token, access code, number and extra data. login makes its own preLogin call and reports
 * 6000 or 6001, so it does not depend on values saved by an earlier phone-info request.
 */
package cn.jiguang.verifysdk.auth.unicom3;

import android.content.Context;
import android.os.Bundle;

import app.login.QuickLoginManager;

import cn.jiguang.verifysdk.auth.operator.AuthBase;
import cn.jiguang.verifysdk.auth.operator.AuthCallback;
import cn.jiguang.verifysdk.util.Logger;

import loginresult.ResponseData;
import loginresult.ResponseListener;

public class Unicom3AuthImpl extends AuthBase {

  /**
   * Created lazily by getInstance; volatile so the double-checked locking there publishes a fully
   * built object.
   */
  private static volatile AuthBase instance;
  private Context context;
  /**
   * Never reset, so the manager is created only on the first initSdk call, with the appId stored
   * at that time.
   */
  private boolean initialized = false;
  private static final String TAG = "Cu3AuthImpl";
  private String appId;
  private String authCode;
  private String phoneNumber;
  private static final String providerName = TYPE_CU3;

  private Unicom3AuthImpl(Context context) {
    this.context = context;
  }

  /**
   * The context of the first call is kept for initSdk; contexts passed later are ignored.
   */
  public static AuthBase getInstance(Context mContext) {
    if (instance == null) {
      synchronized (Unicom3AuthImpl.class) {
        if (instance == null) {
          instance = new Unicom3AuthImpl(mContext);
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
    Logger.debug(TAG, "start cu getToken");
  }

  @Override
  public void initLogin(String appId, String appSecret, int authType, Bundle options) {
    this.appId = appId;
    Logger.info(TAG, "initLogin :" + appId);
  }

  @Override
  public void preGetPhoneInfo(final AuthCallback callback) {
    Logger.debug(TAG, "preGetPhoneInfo :" + appId);
    // The manager must exist before getInstance is called on it, hence initSdk first.
    initSdk();
    QuickLoginManager.getInstance()
        .requestPhoneInfo(new ResponseListener() {
              @Override
              public void onComplete(ResponseData data) {
                // If a getter throws, resultCode stays -1, so the failure branch reports 7001 with
                // the fields read before the exception.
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
                  Logger.debug(TAG, "cu getToken resultCode=" + resultCode + " getMsg=" + msg);
                  token = data.getToken();
                  app2Data = data.getExtraData();
                  accessCode = data.getAccessCode();
                  phoneNum = data.getPhoneNum();
                } catch (Throwable t) {
                  Logger.error(TAG, "preGetPhoneInfo Throwable " + t.getMessage());
                }
                // Result code 0 gives 7000 and records the access code and number in fields; any
                // other code gives 7001 with an empty resultData. In both cases the fifth argument
                // is 0, not the SDK's code.
                if (resultCode == 0) {
                  resultData = "cu3 getToken code=" + accessCode + " phoneNum=" + phoneNum;
                  Logger.debug(TAG, resultData);
                  setAuthCode(accessCode);
                  setPhoneNumber(phoneNum);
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
    Logger.debug(TAG, "login :" + appId);
    // login creates the manager itself if needed, so it works even without an earlier
    // preGetPhoneInfo call.
    initSdk();
    QuickLoginManager.getInstance()
        .preLogin(new ResponseListener() {
                    @Override
                    public void onComplete(ResponseData data) {
                      int resultCode = -1;
                      String msg = null;
                      String token = null;
                      String phoneNum = null;
                      String app2Data = null;
                      // Starts at 6001 and becomes 6000 only when getResultCode returns 0. An
                      // exception before that keeps 6001 with resultCode -1, while one after it
                      // keeps 6000 with whatever fields were read.
                      int code = 6001;
                      try {
                        resultCode = data.getResultCode();
                        if (resultCode == 0) {
                          code = 6000;
                        }
                        msg = data.getMsg();
                        token = data.getAccessCode();
                        phoneNum = data.getPhoneNum();
                        app2Data = data.getExtraData();
                        Logger.debug(TAG, data.toString());
                      } catch (Throwable t) {
                        Logger.error(TAG, "login Throwable " + t.getMessage());
                      }
                      // Unlike preGetPhoneInfo, the SDK's own result code goes in the fifth
                      // argument, the access code fills the seventh, and the fourth argument is
                      // null.
                      callback.onResult(getProviderName(), null, code, null, resultCode, msg
                              , token, phoneNum, app2Data, null);
                    }
                  }, 10000
        );
  }

  private void initSdk() {
    Logger.debug(TAG, "init  cu sdk  == init: " + initialized);
    // appId is read only on this first run, so a later initLogin with a different appId does not
    // re-create the manager.
    if (!initialized) {
      QuickLoginManager.createInstance(context, appId);
      if (Logger.debugEnabled) {
        QuickLoginManager.getInstance().enableLog();
      }
      Logger.info(TAG, "init  cu sdk  == appId: "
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
  private void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }
}
