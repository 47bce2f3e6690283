/*
 * Wraps UniAccountHelper as an AuthBase whose instance exists only if that helper class can be
 * loaded. initLogin or initPreLogin stores appId, appSecret and authType, and the first SDK call
 * passes them to the helper's init through initSdk. getToken, preGetPhoneInfo and login each start
 * an asynchronous helper request and route its JSON reply through parseResult. Each call differs
 * only in the ParseListener it supplies: success and failure codes 2000/2001, 7000/7001 or
 * 6000/6001, plus log messages. parseResult reads the reply, picks a result code and reports it to
 * the AuthCallback.
 */
package cn.jiguang.verifysdk.auth.unicom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.auth.operator.AuthBase;
import cn.jiguang.verifysdk.auth.operator.AuthCallback;
import cn.jiguang.verifysdk.util.Logger;

import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class UnicomAuthImpl extends AuthBase {

  /**
   * Not volatile, unlike the other implementations; it stays null if building the helper failed,
   * and the next getInstance call tries again.
   */
  private static AuthBase instance;
  public static final String providerName = AuthBase.TYPE_CU;
  private boolean initialized = false;
  /**
   * Set to the application context of the first successful getInstance caller and passed to the
   * helper's init.
   */
  private static Context appContext;
  private UniAccountHelper helper;
  private String appId;
  private String appSecret;
  private int authType;

  /**
   * Returns null when UniAccountHelper is not available (NoClassDefFoundError) or when building it
   * throws anything else, so callers must check for null before use.
   */
  public static AuthBase getInstance(Context context) {
    if (instance == null) {
      synchronized (UnicomAuthImpl.class) {
        if (instance == null) {
          try {
            UniAccountHelper helper = UniAccountHelper.getInstance();
            UnicomAuthImpl implInstance = new UnicomAuthImpl();
            implInstance.helper = helper;
            instance = implInstance;
            // Because instance is assigned before this line, another thread can see a non-null
            // instance while appContext is still unset.
            appContext = context.getApplicationContext();
          } catch (NoClassDefFoundError e) {
            Logger.info("CuAuthImpl", "init Did not find cucc sdk " + providerName);
          } catch (Throwable t) {
            Logger.info("CuAuthImpl", "init cucc sdk failed:", t);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public void initPreLogin(String appId, String appSecret, int authType, Bundle options) {
    this.appId = appId;
    this.appSecret = appSecret;
    this.authType = authType;
  }

  @Override
  public void getToken(final AuthCallback callback) {
    Logger.debug("CuAuthImpl", "getToken appId: " + appId);
    // The helper is initialized lazily here, so initPreLogin or initLogin must have stored appId
    // and appSecret before the first SDK call.
    initSdk();
    helper.mobileAuth(authType, new ResultListener() {
      @Override
      public void onResult(String result) {
        dispatchResult(result, callback, new ParseListener() {
          @Override
          public int getSuccessCode() {
            return 2000;
          }

          @Override
          public int getFailCode() {
            return 2001;
          }

          @Override
          public void onRawResult(String result) {
            Logger.debug("CuAuthImpl", "cu getToken = " + result);
          }

          @Override
          public void onFinish() {
            // 没实现
          }

          @Override
          public void onError(Exception e) {
            Logger.warn("CuAuthImpl", "cu getAccessCode e: " + e);
          }
        });
      }
    });
  }

  @Override
  public void initLogin(String appId, String appSecret, int authType, Bundle options) {
    this.appId = appId;
    this.appSecret = appSecret;
    this.authType = authType;
  }

  /**
   * 获取 服务商标识
   */
  @Override
  public String getType() {
    return providerName;
  }

  @Override
  public void preGetPhoneInfo(final AuthCallback callback) {
    Logger.debug("CuAuthImpl", "preGetPhoneInfo appId: " + appId);
    initSdk();
    // preGetPhoneInfo and login send the same helper.login request and differ only in the codes
    // and log text of their listeners.
    helper.login(authType, new ResultListener() {
      @Override
      public void onResult(String result) {
        dispatchResult(result, callback, new ParseListener() {
          @Override
          public int getSuccessCode() {
            return 7000;
          }

          @Override
          public int getFailCode() {
            return 7001;
          }

          @Override
          public void onRawResult(String result) {
            Logger.debug("CuAuthImpl", "cu preGetPhoneInfo = " + result);
          }

          @Override
          public void onFinish() {
            // 没实现
          }

          @Override
          public void onError(Exception e) {
            Logger.warn("CuAuthImpl", "cu getAccessCode e: " + e.getMessage());
          }
        });
      }
    });
  }

  @Override
  public void login(final AuthCallback callback) {
    Logger.debug("CuAuthImpl", "login appId: " + appId);
    initSdk();
    helper.login(authType, new ResultListener() {
      @Override
      public void onResult(String result) {
        dispatchResult(result, callback, new ParseListener() {
          @Override
          public int getSuccessCode() {
            return 6000;
          }

          @Override
          public int getFailCode() {
            return 6001;
          }

          @Override
          public void onRawResult(String result) {
            Logger.debug("CuAuthImpl", "cu login getLoginToken result: " + result);
          }

          @Override
          public void onFinish() {
            // 没实现
          }

          @Override
          public void onError(Exception e) {
            Logger.warn("CuAuthImpl", "cu loginAuth login e: " + e.getMessage());
          }
        });
      }
    });
  }

  /**
   * Runs the helper's init only on the first SDK call, using whatever appId and appSecret are
   * stored at that moment; later changes are not applied.
   */
  private void initSdk() {
    Logger.debug("CuAuthImpl", "init  cu sdk  == init: " + initialized);
    if (!initialized) {
      UniAccountHelper.getInstance().init(appContext, this.appId, this.appSecret);
      Logger.info("CuAuthImpl", "init  cu sdk  == appId: "
          + appId);
      initialized = true;
    }
  }

  @Override
  public Object setOption(int type, Object value) {
    if (OPTION_LOG_ENABLE == type) {
      helper.setLogEnable((Boolean) value);
    }
    return super.setOption(type, value);
  }

  private void dispatchResult(String result, AuthCallback callback, ParseListener listener) {
    parseResult(result, callback, listener);
  }

  /**
   * 解析sdk接口返回数据
   */
  private void parseResult(String resultStr, AuthCallback callback, ParseListener listener) {
    // Returns without calling the callback at all, so the caller gets no result in this case.
    if (listener == null) {
      Logger.warn("CuAuthImpl", "cu parseResult exception : ParseListener is null ");
      return;
    }
    listener.onRawResult(resultStr);
    String accessToken = null;
    String phoneNumber = null;
    int loginResultCode = -1;
    int operatorResultCode = -1;
    String operatorMsg = null;
    String traceId = null;
    try {
      JSONObject result = new JSONObject(resultStr);
      // A missing resultCode becomes -1. optString gives an empty string for a missing key, so
      // accessToken and phoneNumber stay null only when resultData is absent.
      operatorResultCode = result.optInt("resultCode", -1);
      operatorMsg = result.optString("resultMsg");
      traceId = result.optString("traceId");
      JSONObject data = result.optJSONObject("resultData");
      if (data != null) {
        accessToken = data.optString("accessCode");
        phoneNumber = data.optString("mobile");
      }
      // Example: resultCode 0 with accessCode "abc" yields the listener's success code, such as
      // 7000. resultCode 0 with an empty accessCode falls through to the message checks.
      if (operatorResultCode == 0 && !TextUtils.isEmpty(accessToken)) {
        loginResultCode = listener.getSuccessCode();
      } else if (!TextUtils.isEmpty(operatorMsg)) {
        // Messages containing these fixed phrases map to 2017 or 6006, whichever listener is used;
        // any other non-empty message, or an empty one, gets the listener's failure code.
        if (operatorMsg.contains("验签失败") || operatorMsg.contains("应用无效")) {
          loginResultCode = 2017;
        } else if (operatorMsg.contains("免费登陆失败,无法自动获取登陆凭据")) {
          loginResultCode = 6006;
        } else {
          loginResultCode = listener.getFailCode();
        }
      } else {
        loginResultCode = listener.getFailCode();
      }
      // The fourth argument is null here, and the operator's own result code, message and traceId
      // are passed through.
      callback.onResult(providerName, resultStr, loginResultCode, null, operatorResultCode, operatorMsg,
          accessToken, phoneNumber, traceId, null);
      // onFinish runs only after a parsed reply has been reported, never on the JSON error path.
      listener.onFinish();
    } catch (JSONException e) {
      // An unparseable reply still reaches the callback, with the listener's failure code,
      // operator code -1, the exception message and empty strings.
      listener.onError(e);
      loginResultCode = listener.getFailCode();
      callback.onResult(providerName, resultStr, loginResultCode, "", -1, e.getMessage(),
          "", "", "", null);
    }
  }
}
