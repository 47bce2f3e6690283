/*
 * Loads, caches and checks the server configuration that decides whether an action may run, and
 * fetches an IP value using the same request body. getServerConfig is the entry point. It uses the
 * in-memory config when that is complete, queues a background refresh when a local cache exists,
 * and otherwise blocks on fetchRemoteConfig. fetchRemoteConfig always runs the IP fetch first,
 * then posts the app key, signature, channels and SDK version. A successful response replaces both
 * ConfigCache and the shared config field, while failures return an error pair. setFactory must
 * install a factory before getInstance first runs.
 */
package cn.jiguang.verifysdk.config;

import android.content.Context;
import android.util.Pair;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.channel.ChannelUtils;
import cn.jiguang.verifysdk.cache.ConfigCache;
import cn.jiguang.verifysdk.impl.VerifyManager;
import cn.jiguang.verifysdk.utils.ActivityUtils;
import cn.jiguang.verifysdk.utils.ConfigRequest;
import cn.jiguang.verifysdk.utils.Logger;
import cn.jiguang.verifysdk.test.TestReporter;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VerifyConfig {
    private static final Object LOCK = new Object();
    /**
     * Read only while the singleton is first built, so replacing it afterwards has no effect on
     * the existing instance.
     */
    private static ConfigFactory factory;
    /**
     * volatile, so the double-checked lock in getInstance publishes a fully constructed object.
     */
    private static volatile VerifyConfig instance;
    /**
     * Filled by a successful fetch, or lazily from ConfigCache by hasLocalCache; it stays null
     * until then.
     */
    private ServerConfig config;

    /**
     * Passed through to ConfigRequest.send. getServerConfig uses it to show and hide the state's
     * loader during a blocking fetch.
     */
    public interface FetchCallback {
        void onStart();
        void onStop();
    }

    public interface ConfigFactory {
        VerifyConfig create();
    }

    public static VerifyConfig getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = factory.create();
                }
            }
        }
        return instance;
    }

    public static void setFactory(ConfigFactory factory) {
        VerifyConfig.factory = factory;
    }

    public static boolean isCacheFresh(VerifyConfig config) {
        return config.isConfigFresh();
    }

    private JSONArray buildChannels(Context context) {
        JSONArray channelsArray = new JSONArray();
        // Keeps ChannelUtils order; the array goes into both the config request and the IP
        // request.
        for (String channel : ChannelUtils.getChannels()) {
            channelsArray.put(channel);
        }
        return channelsArray;
    }

    // 上次获取配置距今不足一天
    private boolean isConfigFresh() {
        // The stored time defaults to -1 when none is saved, so the difference is about the whole
        // epoch time and the cache counts as stale. Math.abs also treats a stored time up to a day
        // in the future as fresh.
        long now = System.currentTimeMillis();
        long lastFetch = ConfigCache.getLastFetchTime(-1L);
        return Math.abs(now - lastFetch) < 86400000L;
    }

    /**
     * 同步配置并缓存
     */
    public Pair<Pair<Integer, String>, ServerConfig> fetchRemoteConfig(Context context, FetchCallback callback) {
        // The IP fetch runs synchronously first, and its result is ignored, so a failed IP fetch
        // does not stop the config fetch.
        ensureConfig(context);
        long startTime = System.currentTimeMillis();
        Logger.debug("VerifyConfig","[fetch] fetch remote config start .");
        int code = 2011;
        String msg = null;
        String url = Urls.getConfigUrl();
        ConfigRequest request = new ConfigRequest(url);

        try {
            String appKey = JCoreInterface.getAppKey();
            JSONObject object = new JSONObject();
            object.put("appKey", appKey);
            object.put("appSign", ActivityUtils.getAppSign(context));
            object.put("channels", buildChannels(context));
            object.put("sdkVer", "2.9.3");

            Logger.info("VerifyConfig", "fetch configs from " + url);
            TestReporter.report(5001,"获取配置url",url);

            // first is the status code; on success, second is the response body parsed below.
            Pair<Integer, String> result = request.send(object.toString(), appKey, true, callback);
            code = result.first;
            msg = result.second;

            if (code == 0) {
                // The cache is cleared before parsing. If parse throws, the catch turns it into
                // code 2011, the cache is left empty, and config keeps its previous value.
                ConfigCache.clear();
                config = ServerConfig.parse(msg);
                ConfigCache.save(msg);
            }
        } catch (Throwable e) {
            msg = e.toString();
            code = 2011;
        }

        if (code == 0) {
            TestReporter.report(5003,"获取配置成功",msg);
            Logger.info("VerifyConfig", "fetch succeed, configs=" + msg);
            Logger.debug("VerifyConfig","[fetch] fetch remote config finished. lasts = " + (System.currentTimeMillis()-startTime));
            return new Pair<>(null, config);
        }
        Logger.warn("VerifyConfig", "fetch failed, msg=" + msg);
        Logger.debug("VerifyConfig","[fetch] fetch remote config failed. lasts = " + (System.currentTimeMillis()-startTime));

        int errCode;
        // Only codes 2998, 3001, 3003 and 3004 map to 2013 with the message unchanged. Any other
        // code becomes 2011 with the code prefixed, so code 500 with "busy" gives (2011,
        // "500:busy"), and a thrown exception gives "2011:" plus its text.
        if (code == 2998 || code == 3001 || code == 3003 || code == 3004) {
            errCode = 2013;
        } else {
            errCode = 2011;
            msg = code + ":" + msg;
        }
        TestReporter.report(5004, "获取配置失败", msg);
        return new Pair<>(new Pair<>(errCode, msg), null);
    }

    /**
     * 异步刷新配置
     * @return boolean ，配置未过期或重新获取成功为true，否则为false
     */
    public FutureTask<Boolean> refreshConfigTask(final Context context) {
        // The task is only built here. The caller must run it; getServerConfig hands it to
        // VerifyManager.cacheTask.
        return new FutureTask<Boolean>(new Callable() {
            @Override
            public Boolean call() throws Exception {
                boolean success = true;
                try {
                    if (!isCacheFresh(VerifyConfig.this)) {
                        TestReporter.report(5005, "检测到需要获取配置");
                        Logger.debug("VerifyConfig","config expired . refresh config");
                        //缓存过期，重新获取并解析
                        Pair<Pair<Integer, String>, ServerConfig> result = VerifyConfig.getInstance().fetchRemoteConfig(context, null);
                        // Success means a config was returned. A fresh cache also counts as
                        // success, with no network call.
                        success = result.second != null;
                    } else {
                        TestReporter.report(5006, "检测到不需要获取配置");
                    }
                }catch (Throwable tr) {
                    Logger.warn("VerifyConfig", "fetch config failed. e = "+tr.getMessage());
                    success = false;
                }
                TestReporter.report(5007, "获取配置结果", success);
                return success;
            }
        });
    }

    /**
     * 获取server配置
     */
    public synchronized boolean getServerConfig(boolean useLocalCache, String action, final VerifyState state) {
        try {
            TestReporter.report(5009, "是否使用缓存的配置数据", useLocalCache);

            // hasLocalCache may load config from ConfigCache as a side effect, so the check that
            // follows can use that cached copy without a network call.
            if (useLocalCache && getInstance().hasLocalCache()) {
                VerifyManager.getInstance().cacheTask(refreshConfigTask(state.context));
            }

            if (config != null && !config.needsRefresh(action)) {
                state.config = config;
                state.fromNetwork = false;
            } else {
                // 无配置信息，或配置信息不完整，则阻塞请求配置
                Pair<Pair<Integer, String>, ServerConfig> result = fetchRemoteConfig(state.context, new FetchCallback() {
                    @Override
                    public void onStart() {
                        state.loader.show();
                    }

                    @Override
                    public void onStop() {
                        state.loader.hide();
                    }
                });
                if (result.first != null) {
                    state.message = result.first.second;
                    state.setCode(result.first.first);
                    return false;
                }
                config = result.second;
                state.fromNetwork = true;
            }

            // Checked before completeness, so an unsupported action fails even when the config is
            // otherwise complete.
            if (config != null && !config.supports(action)) {
                //当前操作 action 不被支持
                if ("verify_info".equals(action)) {
                    state.message = "appkey is not support verify";
                    state.setCode(4031);
                } else if ("logintoken_info".equals(action)) {
                    state.message = "appkey is not support login";
                    state.setCode(4033);
                }
                return false;
            }

            // Reached only after the blocking fetch above returned a config that still needs
            // refresh. This second attempt runs without the loader callback.
            if (config != null && config.needsRefresh(action)) {
                //配置需要刷新，重新获取并解析
                Pair<Pair<Integer, String>, ServerConfig> result = fetchRemoteConfig(state.context, null);
                if (result.first != null) {
                    state.message = result.first.second;
                    state.setCode(result.first.first);
                    return false;
                }
                config = result.second;
                state.fromNetwork = true;
            }

            // 配置完整
            if (config != null && !config.needsRefresh(action)) {
                state.config = config;
                // Shared readiness flag in VerifyManager, set only on this success path.
                VerifyManager.getInstance().serverReady.set(true);
                return true;
            }
            // Code 2006 means the config is still incomplete or absent after both fetch attempts.
            state.setCode(2006);
            return false;
        } catch (Throwable e) {
            Logger.error("VerifyConfig","getServerConfig error:"+e);
        }
        return false;
    }

    /**
     * Same request body and error mapping as fetchRemoteConfig. On code 0 the body itself is the
     * IP. The fallback code is 19005 instead of 2011, so code 404 with "x" gives (19005, "404:x").
     */
    public Pair<Pair<Integer, String>, String> fetchIp(Context context, FetchCallback callback) {
        long startTime = System.currentTimeMillis();
        int code = 19005;
        String msg = null;
        String ip = null;
        String url = Urls.getIpUrl();
        Logger.debug("VerifyConfig","[fetch] ip start ."+url);
        ConfigRequest request = new ConfigRequest(url);
        try {
            String appKey = JCoreInterface.getAppKey();
            JSONObject object = new JSONObject();
            object.put("appKey", appKey);
            object.put("appSign", ActivityUtils.getAppSign(context));
            object.put("channels", buildChannels(context));
            object.put("sdkVer", "2.9.3");


            Logger.info("VerifyConfig", "fetch ip from " + url);
            TestReporter.report(19001,"获取IP url",url);

            Pair<Integer, String> result = request.send(object.toString(), appKey, true, callback);
            code = result.first;
            msg = result.second;
            if(code == 0){
                ip = msg;
            }
        } catch (Throwable e) {
            msg = e.toString();
            ip = null;
            code = 19005;
        }

        if(code == 0){
            TestReporter.report(19003,"获取ip成功",msg);
            Logger.info("VerifyConfig","fetch succeed, ip="+msg);
            // Persisted through FileUtils before the IP is returned. A null error in the pair
            // marks success.
            FileUtils.getInstance().saveIp(context,msg);
            Logger.debug("VerifyConfig","[fetch] fetch  ip finished. lasts = " + (System.currentTimeMillis()- startTime));
            return new Pair<>(null, ip);
        }
        Logger.warn("VerifyConfig","fetch failed, msg="+msg);
        Logger.debug("VerifyConfig","[fetch] fetch  ip failed. lasts = " + (System.currentTimeMillis()- startTime));
        int errCode;
        if(code == 2998 || code == 3001 || code == 3003 || code == 3004) {
            errCode = 2013;
        }else {
            errCode = 19005;
            msg = code +":"+msg;
        }
        TestReporter.report(19004,"获取ip失败",msg);
        return new Pair<>(new Pair<>(errCode,msg),null);
    }

    public ServerConfig getConfig() {
        return config;
    }

    /**
     * Synchronized on the instance like getServerConfig. It passes no-op callbacks so no loader
     * appears, and it discards the IP result.
     */
    public synchronized void ensureConfig(Context context) {
       fetchIp(context, new FetchCallback() {
           @Override
           public void onStart() {

           }

           @Override
           public void onStop() {

           }
       });
    }

    /**
     * The in-memory config counts as a cache. Otherwise the text in ConfigCache is parsed into
     * config; a parse error is only printed, and the method then reports false.
     */
    public boolean hasLocalCache() {
        if (config != null) {
            TestReporter.report(5008, "本地是否有配置缓存", true);
            return true;
        }
        String msg = ConfigCache.load(null);
        if (msg != null) {
            try {
                TestReporter.report(5011, "本地缓存的配置数据", msg);
                config = ServerConfig.parse(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        boolean hasCache = config != null;
        TestReporter.report(5008, "本地是否有配置缓存", hasCache);
        return hasCache;
    }

}
