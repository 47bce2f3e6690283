/*
 * Drives carrier one-click login: it loads remote configuration, fetches a phone-number token
 * through whichever carrier route that configuration and the SIM select, and hands one TokenResult
 * to the caller's LoginListener. The constructor registers a LoginCallback with EventBus, starts
 * the OAID fetch and config request on the shared executor, and registers a broadcast receiver.
 * doPreLogin then checks network and SIM, waits on configLock until markFinished signals that
 * config is ready, and dispatches to the prefetch methods. Each route ends in reportOrQueue and
 * then in the internal callback. That callback either completes the listener or turns the failure
 * into an error result through handleError, while a separate thread waiting on timeoutLock
 * enforces the caller's timeout.
 */
package app.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.TextUtils;

import prefetch.MobileNetworkCallback;
import prefetch.PhoneScripRequest;
import prefetch.PrecheckRequest;
import prefetch.ReportRequest;
import prefetch.TelecomRequest;
import prefetch.TelecomSdkRequest;
import prefetch.UnicomRequest;

import app.quicklogin.AuthUrlBuilder;
import app.quicklogin.ConfigCache;
import app.quicklogin.ConfigParser;
import app.quicklogin.OperatorHelper;

import http.BaseGameFragment;
import http.HttpDispatcher;
import app.http.MobileNetworkManager;

import app.oaid.OaidCallback;
import app.oaid.OaidManager;

import app.common.DeviceInfo;
import common.Logger;
import app.common.NetworkUtil;
import app.common.QuickLoginPrefs;

import broadcast.BroadcastHelper;
import broadcast.CallbackRegistry;

import cc.quicklogin.sdk.telecom.TelecomSdkClient;

import api.InitCallback;
import api.LoginExtras;
import api.LoginListener;
import api.Operator;
import api.TokenResult;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import util.OperatorCodes;

import error.ApiException;
import error.ExceptionHandlers;

import event.EventBus;

import callback.LoginCallback;
import callback.LoginResult;

import config.OperatorConfig;

import cmcc.CmccSdk;

import static error.ErrorFactory.CONFIG_NOT_READY;
import static error.ErrorFactory.IllegalParameters;
import static error.ErrorFactory.LACK_NETWORK;
import static error.ErrorFactory.NO_PHOSIM_ERROR;
import static error.ErrorFactory.PHONE_NO_SIM_ERROR;
import static error.ErrorFactory.PREFETCH_TIMEOUT_ERROR;
import static error.ErrorFactory.RESULT_ERROR;
import static error.ErrorFactory.RESULT_ERROR_CARRIER;
import static error.ErrorFactory.RESULT_OK;
import static error.ErrorFactory.RESULT_OPERATOR_ERROR;
import static error.ErrorFactory.SDK_RELEASE_ERROR;

public class QuickLoginManager {
    /**
     * Shared by all instances and used only to invent a four-digit auth code for CT results that
     * arrive without one.
     */
    private static final Random random = new Random();

    // Instance lock objects
    private final Object configLock = new Object();
    /**
     * configLock is notified by markFinished and waited on by doPreLogin. timeoutLock is waited on
     * by the per-call timeout thread and notified by whichever success or error path finishes
     * first.
     */
    private final Object timeoutLock = new Object();

    // Thread pool
    private static final ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor)
            Executors.newScheduledThreadPool(1);

    // Instance state
    private final Context context;
    private final String appKey;
    private final InitCallback callback;
    /**
     * Holds the last successful result until it is delivered or reused. onError reuses it while
     * more than 30 seconds of validity remain, and completeSuccess, handleError and the broadcast
     * receiver null it after delivery.
     */
    private TokenResult tokenResult;
    private LoginListener listener;
    private BroadcastReceiver receiver;
    private LoginCallback internalListener;
    private OaidManager oaidHelper;
    /**
     * Set once a timeout error has been delivered, after which later successes and errors are
     * dropped so the listener is not completed twice.
     */
    private boolean preLoginTimeout = false;
    /**
     * Set true on both success and non-timeout failure, despite its name. The timeout thread reads
     * it after waking to decide whether a timeout error is still due.
     */
    private boolean tokenFailed = false;
    /**
     * Mirrors the isPrefetch flag of the latest doPreLogin call and chooses between handing back a
     * stripped copy and completing with the full token.
     */
    private boolean prefetching = false;
    /**
     * Set by markFinished once the config request has ended, either way, so doPreLogin stops
     * waiting for a config update that will not come.
     */
    private boolean finished = false;

    /**
     * Volatile so the double-checked creation below publishes a fully built instance to other
     * threads.
     */
    private static volatile QuickLoginManager instance;

    /**
     * Returns null until the two-argument overload, or direct construction assigned elsewhere, has
     * run.
     */
    public static QuickLoginManager getInstance() {
        return instance;
    }

    /**
     * Double-checked locking creates at most one instance, with a null InitCallback. A later call
     * with a different appKey returns the existing instance and ignores that key.
     */
    public static QuickLoginManager getInstance(Context context, String appKey) {
        if (instance == null) {
            synchronized (QuickLoginManager.class) {
                if (instance == null) {
                    instance = new QuickLoginManager(context, appKey, null);
                }
            }
        }
        // Runs on every call, not only the first, so the cached init count records each request
        // for the manager. It is consumed and sent in reportResultToServer.
        incrementInitCount(context);
        return instance;
    }

    public static Operator getOperatorType(Context context) {
        return OperatorHelper.getOperator(context.getApplicationContext());
    }

    public static void incrementInitCount(Context context) {
        // Uses the application context so the cached config object does not hold an Activity.
        ConfigCache.getSdkConfig(context.getApplicationContext()).incrementInitCount();
    }

    /**
     * Wires the whole pipeline at creation time, so events can arrive as soon as the constructor
     * returns. Any LoginListener is attached later by doPreLogin.
     */
    public QuickLoginManager(Context context, String appKey, InitCallback callback) {
        this.context = context.getApplicationContext(); // 统一使用ApplicationContext
        this.appKey = appKey;
        this.callback = callback;

         /*Check Key*/
        if (TextUtils.isEmpty(appKey) && callback != null) {
            // The early return happens only when a callback exists to be told. With an empty key
            // and a null callback, setup continues, and doPreLogin rejects the key later instead.
            ApiException illegalParameters = IllegalParameters;
            Logger.info(illegalParameters.toString());
            this.callback.onFailed(false, illegalParameters.getMsg());
            return;
        }

        EventBus eventBus = EventBus.getInstance();
        // The exception handlers are attached to the same EventBus instance that receives the
        // callback below.
        ExceptionHandlers.getInstance().attach(eventBus);

        // internalListener is assigned inside the call, so this one object is both the EventBus
        // callback and the sink that every prefetch route and error check invokes directly.
        eventBus.setCallback(internalListener = new LoginCallback() {
            @Override
            public void onError(ApiException apiException) {
                // Cached-token rescue: when not in prefetch mode and a previous result is still
                // held, a failure can be answered with that result instead.
                if (!prefetching && tokenResult != null) {
                    // Remaining validity of the cached token in seconds
                    int duration = tokenResult.getExpiredTime() - (int) (System.currentTimeMillis() - tokenResult.getTimestamp()) / 1000;
                    // Remaining seconds are expiredTime minus the whole seconds elapsed since the
                    // timestamp. For example, expiredTime 120 with a timestamp 70 s old gives 50,
                    // which is over 30 and matches the SIM's operator, so the result completes
                    // with expiredTime rewritten to 50. Had it been 100 s old, 20 would fall
                    // through to handleError.
                    if (duration > 30 && tokenResult.getOperatorType().equalsIgnoreCase(OperatorCodes.nameOf(OperatorHelper.getOperator(QuickLoginManager.this.context).getCode()))) {
                        tokenResult.setExpiredTime(duration);
                        completeSuccess();
                        return;
                    }
                }
                handleError(apiException);
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                // Null results and non-OK codes are logged and dropped here rather than routed to
                // handleError, so the listener hears nothing from them.
                if (loginResult == null) {
                    Logger.info("TokenResult is null!");
                    return;
                }

                if (loginResult.getCode() != RESULT_OK.getCode()) {
                    Logger.info("TokenResult Code is failed!");
                    return;
                }

                // A missing listener or an already delivered timeout both mean no one should
                // receive this success.
                if (listener == null || preLoginTimeout) {
                    Logger.info("TokenResult LoginResultListener:" + listener + ",preLoginTimeout:" + preLoginTimeout);
                    return;
                }

                // The flag must be set before notifyAll, so the timeout thread, once it reacquires
                // the lock, sees it and skips the timeout error.
                tokenFailed = true;
                synchronized (timeoutLock) {
                    try {
                        Logger.info("成功，超时取消！");
                        timeoutLock.notifyAll();
                    } catch (Exception e) {
                    }
                }

                // Rebuilt field by field, with the operator code turned into its name via
                // OperatorCodes so it can be compared with the SIM operator later.
                tokenResult = new TokenResult();
                tokenResult.setCode(loginResult.getCode());
                tokenResult.setMsg(loginResult.getMsg());
                tokenResult.setOperatorType(OperatorCodes.nameOf(loginResult.getOperatorType()));
                tokenResult.setMobile(loginResult.getMobile());
                tokenResult.setExpiredTime(loginResult.getExpiredTime());
                tokenResult.setTimestamp(loginResult.getTimestamp());
                tokenResult.setMaskedPhoneId(loginResult.getMaskedPhoneId());

                String phoneScrip = loginResult.getAuthCode();
                // A missing auth code becomes a random value for CT. nextInt(8999) yields 0 to
                // 8998, so the code lies between 1000 and 9998; every other operator gets an empty
                // string.
                if (TextUtils.isEmpty(phoneScrip)) {
                    if (loginResult.getOperatorType() == Operator.CT.getCode().intValue()) {
                        phoneScrip = "" + (random.nextInt(8999) + 1000);
                    } else {
                        phoneScrip = "";
                    }
                }

                tokenResult.setAuthCode(phoneScrip);
                // The token handed out is not the raw carrier token but the URL built from it, the
                // masked id, the operator app id and the auth code.
                tokenResult.setToken(AuthUrlBuilder.buildAuthUrl(context, loginResult.getToken(), loginResult.getMaskedPhoneId(), loginResult.getOperatorAppId(), phoneScrip));

                // In prefetch mode the caller gets only code, message, operator, mobile and
                // expiry, with no token. The full result stays in tokenResult for a later call or
                // for the broadcast receiver.
                if (prefetching) {
                    TokenResult result = new TokenResult();
                    result.setCode(tokenResult.getCode());
                    result.setMsg(tokenResult.getMsg());
                    result.setOperatorType(tokenResult.getOperatorType());
                    result.setMobile(tokenResult.getMobile());
                    result.setExpiredTime(tokenResult.getExpiredTime());
                    listener.onComplete(result);
                } else {
                    completeSuccess();
                }
            }
        });

        if (executor != null) {
            // Run off the caller's thread because both the OAID lookup and the config request may
            // block. Exceptions are swallowed, so a failure here surfaces only as config never
            // becoming ready.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        oaidHelper = OaidManager.getInstance();
                        oaidHelper.fetchOaid(QuickLoginManager.this.context, new OaidCallback() {
                            @Override
                            public void onOaid(String oaid) {
                                Logger.debug("oaid: " + oaid);
                                QuickLoginPrefs.getInstance(QuickLoginManager.this.context).setOaid(oaid);
                            }
                        });
                        // Called after fetchOaid has been started, so the config request is only
                        // ordered after the OAID lookup if fetchOaid runs synchronously.
                        requestConfig();
                    } catch (Exception e) {
                    }
                }
            });
        }

        // Both use the application context stored above, not the argument, so nothing outlives a
        // short-lived caller context.
        CallbackRegistry.init(this.context);
        registerBroadcast(this.context);
    }

    private void requestConfig() {
        // When cached config is still current, no request is sent and handleFallback runs at once,
        // which still calls markFinished.
        if (getSdkConfig().needUpdateConfig()) {
            // Returns without markFinished, so waiters in doPreLogin fall back to their timed
            // waits.
            if (TextUtils.isEmpty(getAppKey())) {
                Logger.warn("key未设置，一键登录将不可用！！！");
                return;
            }

            JSONObject jo = new JSONObject();
            try {
                jo.put("key", getAppKey());
            } catch (JSONException e) {
                // Ignore
            }

            // Both outcomes end in markFinished, directly or through handleFallback, so any thread
            // waiting on configLock is released either way.
            MobileNetworkCallback request = new MobileNetworkCallback(context, jo, new BaseGameFragment() {
                @Override
                public void onSuccess(String s) {
                    handleFallback();
                }

                @Override
                public void onError(ApiException exception) {
                    // The false flag reports failure to the init callback, as opposed to the true
                    // that handleFallback passes.
                    if (callback != null) {
                        callback.onFailed(false, exception.getMsg());
                    }
                    markFinished();
                }
            });
            HttpDispatcher.getInstance(context).enqueue(request);
        } else {
            handleFallback();
        }
    }

    /**
     * Tears down the network manager and the broadcast receiver. The singleton, listener and
     * cached result are left in place.
     */
    public void release() {
        MobileNetworkManager.getInstance(context).release();
        BroadcastHelper.getInstance(context).unregisterReceiver(receiver);
    }

    private void handleFallback() {
        // An extra UnicomRequest is queued only when the operator mode is "2" and no client-valid
        // value is cached yet.
        if ("2".equals(getOperatorTypeCode()) && TextUtils.isEmpty(getSdkConfig().getClientValid())) {
            UnicomRequest request = new UnicomRequest(context, null, null);
            HttpDispatcher.getInstance(context).enqueue(request);
        }
        if (callback != null) {
            // Despite the method name, onFailed is invoked here with true and the OK message,
            // which is how successful initialisation is reported.
            callback.onFailed(true, RESULT_OK.getMsg());
        }
        markFinished();
    }

    /**
     * finished is written before the lock is taken, so a doPreLogin thread that checks it without
     * waiting also sees config as done.
     */
    private void markFinished() {
        finished = true;
        synchronized (configLock) {
            try {
                configLock.notifyAll();
            } catch (Exception e) {
                if (internalListener != null) {
                    internalListener.onError(CONFIG_NOT_READY);
                }
            }
        }
    }

    private String getSimCarrierCode() {
        // Config is reparsed on every call. When it cannot be parsed, the CT mode falls back to
        // "3", which selects the TelecomSdkRequest branch of prefetchByOperator.
        OperatorConfig config = ConfigParser.parseOperatorConfig(getSdkConfig().getSconfigInfo());
        return config != null ? config.getCtMode() : "3";
    }

    private String getOperatorTypeCode() {
        // When parsing fails, the CM mode falls back to "2", which selects the PhoneScripRequest
        // branch of prefetchMobile.
        OperatorConfig config = ConfigParser.parseOperatorConfig(getSdkConfig().getSconfigInfo());
        return config != null ? config.getCmMode() : "2";
    }

    private ConfigCache getAppSdkConfig() {
        // Identical to getSdkConfig. Both return the cached config for the stored application
        // context.
        return ConfigCache.getSdkConfig(context);
    }

    private ConfigCache getSdkConfig() {
        return ConfigCache.getSdkConfig(context);
    }

    public void preLogin(LoginListener loginlistener, int timeout) {
        preLoginWithSettings(loginlistener, timeout, null, null);
    }

    /**
     * A null operatorType lets config and SIM pick the route, and a non-null one forces that
     * carrier. The extras argument is taken but not used by doPreLogin.
     */
    public void preLoginWithSettings(LoginListener loginListener, int timeOut, LoginExtras thirdPartySdkConfig, Operator operatorType) {
        doPreLogin(loginListener, timeOut, thirdPartySdkConfig, operatorType, false);
    }

    public void prefetch(LoginListener loginListener, int timeOut) {
        // Prefetch mode returns a copy without the token and keeps the full result cached, as
        // described in onSuccess.
        doPreLogin(loginListener, timeOut, null, null, true);
    }

    public void enableLog() {
        Logger.setEnabled(true);
    }

    /**
     * Validates synchronously, then does the rest on a new thread, because the config wait and the
     * carrier calls block. Every outcome reaches the listener through internalListener, never
     * through a return value.
     */
    public void doPreLogin(final LoginListener loginlistener, final int timeout, LoginExtras config, Operator operatorType, final boolean isPrefetch) {
        final long startTime = System.currentTimeMillis();

        if (loginlistener == null) {
            Logger.info("LoginResultListener 不能为空！");
            return;
        }

        // Written before any check, so even a call rejected for an empty key changes the mode and
        // listener that later callbacks use.
        prefetching = isPrefetch;
        listener = loginlistener;

        // The error goes through internalListener, so a cached token with more than 30 s left can
        // still answer the call when not in prefetch mode.
        if (TextUtils.isEmpty(getAppKey())) {
            internalListener.onError(IllegalParameters);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each precondition failure reports through internalListener and stops the thread
                // before the timeout thread is started.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    internalListener.onError(LACK_NETWORK);
                    return;
                }

                if (!DeviceInfo.getInstance(context).hasSimCard()) {
                    internalListener.onError(PHONE_NO_SIM_ERROR);
                    return;
                }

                Boolean isDualSim = DeviceInfo.getInstance(context).isSimReady();
                // isSimReady may return null when readiness is unknown. Only an explicit false is
                // treated as an error.
                if (isDualSim != null && !isDualSim.booleanValue()) {
                    internalListener.onError(NO_PHOSIM_ERROR);
                    return;
                }

                final int timeoutMs = timeout;
                // Out-of-range timeouts are only logged and still used as given.
                if (timeoutMs < 1500) {
                    Logger.warn("超时时间设置小于1500ms，将导致预取号失败率变大，请谨慎设置！");
                }

                if (timeoutMs > 20000) {
                    Logger.warn("超时时间设置大于20000ms，意义不是很大，请谨慎设置！");
                }

                // Reset for each call, so state from a previous run does not suppress this run's
                // timeout.
                preLoginTimeout = false;
                tokenFailed = false;

                // Watchdog: it waits up to timeoutMs on timeoutLock. If neither success nor
                // failure has set tokenFailed by then, it raises PREFETCH_TIMEOUT_ERROR, which
                // handleError turns into preLoginTimeout.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (timeoutLock) {
                            try {
                                Logger.debug("预取号超时等待 " + timeoutMs + " ms");
                                timeoutLock.wait(timeoutMs);
                                if (!tokenFailed) {
                                    internalListener.onError(PREFETCH_TIMEOUT_ERROR);
                                }
                            } catch (InterruptedException e) {
                                // Ignore
                            }
                        }
                    }
                }).start();

                // Waits when config was never loaded, or when an update is pending and the config
                // request has not ended. markFinished cuts the 3000 ms wait short.
                if (!getSdkConfig().isConfigInit() || (getSdkConfig().needUpdateConfig() && !finished)) {
                    Logger.debug("等待获取配置信息");
                    Logger.debug("当前线程是否为主线程？" + (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()));
                    synchronized (configLock) {
                        try {
                            configLock.wait(3000);
                        } catch (InterruptedException e) {
                            internalListener.onError(CONFIG_NOT_READY);
                        }
                    }

                    // One more 1000 ms wait is granted only if the precheck config request is
                    // still in flight, so the longest total config wait is about 4 s.
                    if (!getSdkConfig().isConfigInit() && HttpDispatcher.getInstance(context).isRunning("uaid/v2/auth/precheck/config")) {
                        Logger.debug("正在获取配置信息，等待结果");
                        synchronized (configLock) {
                            try {
                                configLock.wait(1000);
                            } catch (InterruptedException e) {
                                internalListener.onError(CONFIG_NOT_READY);
                            }
                        }
                    }
                }

                // Reports the error, but the thread still goes on to dispatch below.
                if (!getSdkConfig().isConfigInit()) {
                    internalListener.onError(CONFIG_NOT_READY);
                }

                // Registers the listener with the callback registry, which completeSuccess clears
                // after a success.
                CallbackRegistry.getInstance().setListener(listener);

                if (operatorType == null) {
                    // Any onType other than "2" tries all routes at once. With "2", only the route
                    // for the SIM's operator is used, and an unknown operator again falls back to
                    // trying all.
                    if (!getAppSdkConfig().getOnType().equals("2")) {
                        prefetchAll(startTime, isPrefetch);
                    } else {
                        Operator operator = OperatorHelper.getOperator(context);
                        if (Operator.CM.equals(operator)) {
                            prefetchMobile(startTime, isPrefetch);
                        } else if (Operator.CT.equals(operator)) {
                            prefetchByOperator(startTime);
                        } else if (Operator.CU.equals(operator)) {
                            doOneClickLogin(startTime, false);
                        } else {
                            prefetchAll(startTime, isPrefetch);
                        }
                    }
                } else {
                    // An explicit operator overrides both onType and the SIM operator. CU always
                    // goes to the precheck request.
                    switch (operatorType) {
                        case CM:
                            prefetchMobile(startTime, isPrefetch);
                            break;
                        case CU:
                            doOneClickLogin(startTime, false);
                            break;
                        case CT:
                            prefetchByOperator(startTime);
                            break;
                        default:
                            internalListener.onError(CONFIG_NOT_READY.withMsg("operatorType参数错误"));
                            break;
                    }
                }
            }
        }).start();
    }

    /**
     * The CM route is chosen by the cached CM mode: "1" uses CmccSdk, "2" uses PhoneScripRequest,
     * "3" uses the precheck request, and any other value does nothing. Each success reports with a
     * fixed expiry of 120.
     */
    private void prefetchMobile(final long startTime, final boolean isPrefetch) {
        final String operatorTypeCode = getOperatorTypeCode();
        switch (operatorTypeCode) {
            case "1": {
                CmccSdk cmccSdk = CmccSdk.getInstance(context);
                Logger.debug("开始执行CMCC SDK预取号");
                LoginCallback cmccCallback;
                // In prefetch mode only the number prefetch runs, and its result is reported as
                // is.
                if (isPrefetch) {
                    cmccCallback = new LoginCallback() {
                        @Override
                        public void onError(ApiException e) {
                            internalListener.onError(e);
                        }

                        @Override
                        public void onSuccess(LoginResult result) {
                            reportOrQueue(
                                    result.getToken(),
                                    result.getMobile(),
                                    Operator.CM,
                                    null,
                                    120,
                                    result.getOperatorAppId(),
                                    startTime
                            );
                        }
                    };
                } else {
                    // If tokenFailed is already set, which happens when another route has ended,
                    // the number prefetch is skipped and a token is requested straight away, each
                    // step with a 5000 ms limit.
                    if (tokenFailed) {
                        CmccSdk.getInstance(context).requestToken(
                                new LoginCallback() {
                                    @Override
                                    public void onError(ApiException e) {
                                        internalListener.onError(e);
                                    }

                                    @Override
                                    public void onSuccess(LoginResult result) {
                                        reportOrQueue(
                                                result.getToken(),
                                                result.getMobile(),
                                                Operator.CM,
                                                null,
                                                120,
                                                result.getOperatorAppId(),
                                                startTime
                                        );
                                    }
                                }, 5000
                        );
                        break;
                    }
                    // Prefetch the number first, then request the token
                    cmccCallback = new LoginCallback() {
                        @Override
                        public void onError(ApiException e) {
                            internalListener.onError(e);
                        }

                        @Override
                        public void onSuccess(LoginResult prefetchResult) {
                            CmccSdk.getInstance(context).requestToken(
                                    new LoginCallback() {
                                        @Override
                                        public void onError(ApiException e) {
                                            internalListener.onError(e);
                                        }

                                        @Override
                                        public void onSuccess(LoginResult result) {
                                            reportOrQueue(
                                                    result.getToken(),
                                                    result.getMobile(),
                                                    Operator.CM,
                                                    null,
                                                    120,
                                                    result.getOperatorAppId(),
                                                    startTime
                                            );
                                        }
                                    }, 5000
                            );
                        }
                    };
                }
                // Reached in both modes apart from the early break above; the callback chosen
                // above decides whether a token request follows.
                cmccSdk.prefetchNumber(cmccCallback, 5000);
                break;
            }

            case "2":
                // Synchronous execute, on the doPreLogin thread. Missing JSON fields default to
                // empty strings, and a malformed body becomes a CONFIG_NOT_READY error.
                PhoneScripRequest scripRequest = new PhoneScripRequest(context, null, new BaseGameFragment() {
                    @Override
                    public void onSuccess(String message) {
                        try {
                            JSONObject resultJson = new JSONObject(message);
                            String token = resultJson.optString("token", "");
                            String mobile = resultJson.optString("mobile", "");
                            String operatorAppId = resultJson.optString("operatorAppId", "");
                            reportOrQueue(token, mobile, Operator.CM, null, 120, operatorAppId, startTime);
                        } catch (JSONException e) {
                            internalListener.onError(CONFIG_NOT_READY.withMsg("移动结果解析异常！"));
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        internalListener.onError(exception);
                    }
                });
                HttpDispatcher.getInstance(context).execute(scripRequest, true);
                break;

            case "3":
                doOneClickLogin(startTime, false);
                break;

            default:
                break;
        }
    }

    /**
     * The CT route is chosen by the cached CT mode "1" to "4". Any other value does nothing, so
     * the call ends only through the timeout thread.
     */
    private void prefetchByOperator(final long startTime) {
        final String simCarrierCode = getSimCarrierCode();
        switch (simCarrierCode) {
            case "1":
                try {
                    // Reflection confirms the telecom SDK class is present before TelecomSdkClient
                    // is used, turning a missing library into a reported error instead of a crash.
                    Class.forName("cn.com.chinatelecom.account.sdk.CtAuth");
                    TelecomSdkClient.getInstance(context, appKey).requestToken(
                            new LoginCallback() {
                                @Override
                                public void onError(ApiException e) {
                                    internalListener.onError(e);
                                }

                                @Override
                                public void onSuccess(LoginResult result) {
                                    reportOrQueue(
                                            result.getToken(),
                                            result.getMobile(),
                                            Operator.CT,
                                            result.getAuthCode(),
                                            result.getExpiredTime(),
                                            result.getOperatorAppId(),
                                            startTime
                                    );
                                }
                            }, 5000
                    );
                } catch (ClassNotFoundException ex) {
                    internalListener.onError(
                            CONFIG_NOT_READY.withMsg("未导入电信行业版SDK，请联系技术获取电信SDK！")
                    );
                }
                break;

            case "2":
                doOneClickLogin(startTime, false);
                break;

            case "3":
                try {
                    // Same presence check, for the class this branch relies on.
                    Class.forName("cn.com.chinatelecom.account.api.Helper");
                    TelecomSdkRequest request = new TelecomSdkRequest(context, null, new BaseGameFragment() {
                        @Override
                        public void onSuccess(String message) {
                            try {
                                JSONObject resultJson = new JSONObject(message);
                                String token = resultJson.optString("token", "");
                                String mobile = resultJson.optString("mobile", "");
                                String authCode = resultJson.optString("authCode", "");
                                // Unlike mode "4", this route passes the auth code through. optInt
                                // yields 0 when expiredTime is absent.
                                int expiredTime = resultJson.optInt("expiredTime");
                                String operatorAppId = resultJson.optString("operatorAppId", "");
                                reportOrQueue(token, mobile, Operator.CT, authCode, expiredTime, operatorAppId, startTime);
                            } catch (JSONException e) {
                                internalListener.onError(CONFIG_NOT_READY.withMsg("电信结果解析异常！"));
                            }
                        }

                        @Override
                        public void onError(ApiException exception) {
                            internalListener.onError(exception);
                        }
                    });
                    HttpDispatcher.getInstance(context).execute(request, true);
                } catch (ClassNotFoundException ex) {
                    internalListener.onError(CONFIG_NOT_READY.withMsg("未导入电信SDK，请联系技术获取电信SDK！"));
                }
                break;

            case "4":
                // This route needs no SDK class and reports with a null auth code, which onSuccess
                // turns into a random four-digit CT code.
                TelecomRequest telecomRequest = new TelecomRequest(context, null, new BaseGameFragment() {
                    @Override
                    public void onSuccess(String message) {
                        try {
                            JSONObject resultJson = new JSONObject(message);
                            String token = resultJson.optString("token", "");
                            String mobile = resultJson.optString("mobile", "");
                            String operatorAppId = resultJson.optString("operatorAppId", "");
                            int expiredTime = resultJson.optInt("expiredTime");
                            reportOrQueue(token, mobile, Operator.CT, null, expiredTime, operatorAppId, startTime);
                        } catch (JSONException e) {
                            internalListener.onError(CONFIG_NOT_READY.withMsg("电信结果解析异常！"));
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        internalListener.onError(exception);
                    }
                });
                HttpDispatcher.getInstance(context).execute(telecomRequest, true);
                break;
        }
    }

    /**
     * Starts several routes in the same thread. Each reports independently, and the first result
     * to reach internalListener completes the listener.
     */
    private void prefetchAll(final long startTime, final boolean isPrefetch) {
        // Modes "3" and "2" mean the CM and CT results come from the precheck request below, so
        // the dedicated routes are skipped instead of running twice.
        if (!"3".equals(getOperatorTypeCode())) {
            prefetchMobile(startTime, isPrefetch);
        }
        if (!"2".equals(getSimCarrierCode())) {
            prefetchByOperator(startTime);
        }
        // Always sent. Its success handler drops CM and CT answers unless their mode points to
        // this route.
        doOneClickLogin(startTime, isPrefetch);
    }

    private void reportOrQueue(String token, String phoneId, Operator carrier, String type, int state, String operatorAppId, long startTimeMs) {
        // Non-CU results are handed to a PrefetchTask on the shared executor unless the UAID
        // switch is "1". CU results, or any result with the switch on, are reported at once.
        if (carrier != Operator.CU && !"1".equals(getSdkConfig().getUaidSwitch())) {
            executor.execute(new PrefetchTask(this, carrier, startTimeMs, token, phoneId, type, state, operatorAppId));
        } else {
            reportLoginResult(carrier.getCode(), token, null, phoneId, type, state, operatorAppId);
        }
    }

    /**
     * Parameter names do not match their use: the fifth argument is stored as the auth code, the
     * sixth as the expiry in seconds as onError reads it, and the seventh as the operator app id.
     */
    final void reportLoginResult(int carrier, String accessToken, String encryptedMobile, String phoneId, String appKey, int timeoutMinutes, String authToken) {
        LoginResult result = new LoginResult();
        result.setCode(RESULT_OK.getCode());
        result.setMsg(RESULT_OK.getMsg());
        result.setOperatorType(carrier);
        result.setStatus(1);
        result.setToken(accessToken);
        // reportOrQueue passes null for encryptedMobile, so the masked id is built from the phone
        // id alone on that path.
        result.setMaskedPhoneId(AuthUrlBuilder.buildMaskedPhoneId(encryptedMobile, phoneId));
        result.setMobile(phoneId);
        result.setAuthCode(appKey);
        result.setExpiredTime(timeoutMinutes);
        result.setTimestamp(System.currentTimeMillis());
        result.setOperatorAppId(authToken);
        // Called directly, so the success handling runs on whatever thread produced the result.
        internalListener.onSuccess(result);
    }

    /**
     * Builds a report with state "0" for success or "-1" for failure and queues it. JSON errors
     * are printed and the partly filled object is still sent.
     */
    private void reportResultToServer(boolean success, Integer errorCode, String errorMessage) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("key", appKey);
            jo.put("state", success ? "0" : "-1");
            // Consuming the count means each report carries the inits made since the last report.
            jo.put("init_count", getSdkConfig().consumeInitCount());

            if (success) {
                // Reads the cached result, so callers must call this before tokenResult is nulled.
                jo.put("token", tokenResult.getToken());
                jo.put("operator_type", tokenResult.getOperatorType());
                jo.put("mobile", tokenResult.getMobile());
            } else {
                // On failure, the operator is taken from the current SIM, and the code and message
                // are nested as a JSON string under "msg".
                jo.put("operator_type", OperatorCodes.nameOf(getOperatorType(context).getCode().intValue()));
                JSONObject msg = new JSONObject();
                msg.put("resultCode", errorCode);
                msg.put("msg", errorMessage);
                jo.put("msg", msg.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ReportRequest request = new ReportRequest(context, jo, null);
        HttpDispatcher.getInstance(context).enqueue(request);
    }

    /**
     * Central failure path; every error that is not rescued by a cached token ends here.
     */
    private void handleError(ApiException exception) {
        // A carrier error on a CU SIM starts a fresh precheck in prefetch mode and completes
        // nothing. The listener then waits for that retry or for the timeout.
        if (RESULT_ERROR_CARRIER.getCode() == exception.getCode() && Operator.CU.equals(OperatorHelper.getOperator(context))) {
            doOneClickLogin(System.currentTimeMillis(), true);
        } else if (listener == null || preLoginTimeout) {
            Logger.warn("监听未设置或超时忽略回调");
        } else {
            // A timeout marks the call as timed out. Any other error sets tokenFailed and wakes
            // the watchdog so it does not also fire.
            if (PREFETCH_TIMEOUT_ERROR.getCode() == exception.getCode()) {
                preLoginTimeout = true;
            } else {
                tokenFailed = true;
                synchronized (timeoutLock) {
                    try {
                        Logger.debug("失败，超时取消！");
                        timeoutLock.notifyAll();
                    } catch (Exception e) {
                        // Ignore
                    }
                }
            }

            // The failure result carries only the code and message; the cached token is then
            // discarded.
            TokenResult result = new TokenResult();
            result.setCode(exception.getCode());
            result.setMsg(exception.getMsg());
            listener.onComplete(result);
            tokenResult = null;

            reportResultToServer(false, exception.getCode(), exception.getMsg());

            // This error also releases the network manager and the broadcast receiver.
            if (exception.getCode() == SDK_RELEASE_ERROR.getCode()) {
                release();
            }
        }
    }

    private void completeSuccess() {
        // Reporting comes first because it reads tokenResult, which is nulled below.
        reportResultToServer(true, null, null);
        CallbackRegistry.getInstance().clear();
        listener.onComplete(tokenResult);
        tokenResult = null;
    }

    /**
     * isPrefetch is forwarded into the request. The fixed expiries are 120 for CM, 3600 for CT and
     * 1800 for CU, and CM and CT tokens get a "3" or "2" suffix before reporting.
     */
    private void doOneClickLogin(final long startTime, final boolean isPrefetch) {
        PrecheckRequest request = new PrecheckRequest(context, null, isPrefetch, new BaseGameFragment() {
            @Override
            public void onSuccess(String message) {
                Logger.info("\n 耗时：" + (System.currentTimeMillis() - startTime) + "毫秒");
                try {
                    JSONObject resultJson = new JSONObject(message);
                    String token = resultJson.optString("token", "");
                    String mobile = resultJson.optString("mobile", "");
                    String carrier = resultJson.optString("operatorTypeStr", "");
                    String ref = resultJson.optString("operatorAppId", "");

                    // Matching is case-insensitive, and an empty or unknown operatorTypeStr leaves
                    // type null.
                    Operator type = null;
                    switch (carrier.toUpperCase()) {
                        case "CM":
                            type = Operator.CM;
                            break;
                        case "CU":
                            type = Operator.CU;
                            break;
                        case "CT":
                            type = Operator.CT;
                            break;
                    }

                    if (type == null) {
                        // This exception is not a JSONException, so the catch below does not
                        // handle it.
                        throw CONFIG_NOT_READY.withMsg("预取号失败，无法确定当前运营商");
                    }

                    // When CM mode is not "3", the dedicated CM route owns the result, and this
                    // answer is dropped to avoid a second report.
                    if (type == Operator.CM) {
                        if (!"3".equals(getOperatorTypeCode())) {
                            return;
                        }
                        token = token + "3";
                        reportOrQueue(token, mobile, type, null, 120, ref, startTime);
                    } else if (type == Operator.CT) {
                        // Likewise, a CT answer is used only when the CT mode is "2".
                        if (!getSimCarrierCode().equals("2")) {
                            return;
                        }
                        token = token + "2";
                        reportOrQueue(token, mobile, type, null, 3600, ref, startTime);
                    } else {
                        reportOrQueue(token, mobile, type, null, 1800, ref, startTime);
                    }
                } catch (JSONException e) {
                    internalListener.onError(CONFIG_NOT_READY.withMsg("一键登录结果解析异常！"));
                }
            }

            @Override
            public void onError(ApiException exception) {
                // Precheck failures are not forwarded
            }
        });
        HttpDispatcher.getInstance(context).execute(request, true);
    }

    private void registerBroadcast(Context context) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) return;

                // Only these five codes act. A missing extra reads as -1 and, like any other code,
                // is ignored.
                int logCallBackCode = intent.getIntExtra("code", -1);
                switch (logCallBackCode) {
                    // Delivers the cached result, such as one held back by a prefetch. With no
                    // cached result, it goes through handleError as an error.
                    case 50104:
                        if (listener != null) {
                            if (tokenResult != null) {
                                listener.onComplete(tokenResult);
                                tokenResult = null;
                            } else {
                                handleError(CONFIG_NOT_READY.withMsg("预取号获取信息失败！"));
                            }
                        } else {
                            Logger.warn("监听未设置");
                        }
                        break;

                    // Each remaining code ends the call as an error through handleError, which
                    // respects the timeout and listener guards.
                    case 50103:
                        handleError(RESULT_ERROR.withMsg("用户切换其他登录方式"));
                        break;

                    case 50106:
                        handleError(PHONE_NO_SIM_ERROR);
                        break;

                    case 50102:
                        handleError(RESULT_ERROR);
                        break;

                    case 50107:
                        handleError(RESULT_OPERATOR_ERROR.withMsg("尝试隐藏关键信息"));
                        break;
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        // Only intents with this action reach the receiver, and registration goes through
        // BroadcastHelper rather than the Context directly.
        filter.addAction("cc.bitlib.quicklogin.MAIN_ACTION");
        BroadcastHelper.getInstance(context).registerReceiver(receiver, filter);
    }

    public String getAppKey() {
        return appKey;
    }
}
