/*
 * Persists SDK configuration strings, expiry settings and counters through SecurePrefs under the
 * store name "quick_login_sdk", with one shared instance. Setters for the carrier info strings
 * write both an in-memory field and the store. Their getters return the stored value when it is
 * non-empty and otherwise the field. Expiry comes from the last update time and an expiry in
 * minutes, and needUpdateConfig combines it with a force flag.
 */
package app.quicklogin;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import app.common.SecurePrefs;

/**
 * ConfigCache holds SDK configuration and small flags persisted on disk.
 * Singleton access via getInstance(Context).
 */
public class ConfigCache extends SecurePrefs {

    /**
     * Holds the shared instance, created lazily by getInstance.
     */
    public static ConfigCache instance;

    // values kept in memory as fallback for the persisted ones
    public String cmInfo;
    public String cuInfo;
    public String ctInfo;
    public String cm1Info;
    public String cm2Info;
    public String ct1Info;
    public String ct2Info;
    public String ct3Info;
    public String operatorInfo;
    public String uaidSwitch;
    public String sconfigInfo;
    public Boolean forceUpdateConfig;
    public int initCount = 0;
    public String swInfo;
    public Long lastUpdateTime;


    public ConfigCache(Context context) {
        super(context, "quick_login_sdk");
    }

    /**
     * Double-checked creation: only the Context passed on the first call builds the instance, and
     * later contexts are ignored.
     */
    public static ConfigCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigCache.class) {
                if (instance == null) {
                    instance = new ConfigCache(context);
                }
            }
        }
        return instance;
    }

    
    /**
     * The persisted value wins; the in-memory field answers only when the stored string is empty.
     */
    public String getOperatorInfo() {
        String cache = getStringOrEmpty("operator_info");
         if (TextUtils.isEmpty(cache)) {
            return operatorInfo;
        }
        return cache;
  
    }

    public void setCm2Info(String value) {
        this.cm2Info = value;
        putString("cm2_info", value);
    }

    public String getCmInfo() {
        String cache = getStringOrEmpty("cm_info");
         if (TextUtils.isEmpty(cache)) {
            return cmInfo;
        }
        return cache;
    }

    public void setCt1Info(String value) {
        this.ct1Info = value;
        putString("ct1_info", value);
    }

    public String getCuInfo() {
        String cache = getStringOrEmpty("cu_info");
         if (TextUtils.isEmpty(cache)) {
            return cuInfo;
        }
        return cache;
    }

    public void setCt2Info(String value) {
        this.ct2Info = value;
        putString("ct2_info", value);
    }

    public String getCtInfo() {
        String cache = getStringOrEmpty("ct_info");
         if (TextUtils.isEmpty(cache)) {
            return ctInfo;
        }
        return cache;
    }

    public void setCt3Info(String value) {
        this.ct3Info = value;
        putString("ct3_info", value);
    }

    public String getCm1Info() {
        String cache = getStringOrEmpty("cm1_info");
         if (TextUtils.isEmpty(cache)) {
            return cm1Info;
        }
        return cache;
    }

    public void setSconfigInfo(String value) {
        this.sconfigInfo = value;
        // "sconfig_Info" and "sw_Info" differ in case from the other keys and must match the keys
        // their getters read character for character.
        putString("sconfig_Info", value);
    }

    public String getCm2Info() {
        String cache = getStringOrEmpty("cm2_info");
         if (TextUtils.isEmpty(cache)) {
            return cm2Info;
        }
        return cache;
    }

    public void setSwInfo(String value) {
        this.swInfo = value;
        putString("sw_Info", value);
    }

    public String getCt1Info() {
        String cache = getStringOrEmpty("ct1_info");
         if (TextUtils.isEmpty(cache)) {
            return ct1Info;
        }
        return cache;
    }

    public void setUaidSwitch(String value) {
        this.uaidSwitch = value;
        putString("uaid_switch", value);
    }

    public String getCt2Info() {
        String cache = getStringOrEmpty("ct2_info");
        if (TextUtils.isEmpty(cache)) {
            return ct2Info;
        }
        return cache;
    }

    public void setCmPhoneId(String value) {
        // The phone id is persisted only, with no in-memory copy, so getCmPhoneId reads straight
        // from the store.
        putString("cm_phone_id", value);
    }

    public String getCt3Info() {
        String cache = getStringOrEmpty("ct3_info");
         if (TextUtils.isEmpty(cache)) {
            return ct3Info;
        }
        return cache;
    }

    public void setClientValid(String value) {
        putString("client_valid", value);
    }

    public String getSconfigInfo() {
        String cache = getStringOrEmpty("sconfig_Info");
         if (TextUtils.isEmpty(cache)) {
            return sconfigInfo;
        }
        return cache;
    }

    public void setOnType(String value) {
        putString("on_type", value);
    }

    public String getSwInfo() {
        String cache = getStringOrEmpty("sw_Info");
         if (TextUtils.isEmpty(cache)) {
            return swInfo;
        }
        return cache;
    }

    public String getUaidSwitch() {
        String cache = getStringOrEmpty("uaid_switch");
         if (TextUtils.isEmpty(cache)) {
            return uaidSwitch;
        }
        return cache;
    }

    public int getConfigInfoExp() {
        // Expiry in minutes, 10 when unset.
        return getInt("config_info_exp", 10);
    }

 
    public String getCmPhoneId() {
        return getStringOrEmpty("cm_phone_id");
    }


    public String getClientValid() {
        return getStringOrEmpty("client_valid");
    }

    public String getOnType() {
        // Defaults to "2" when no on-type is stored.
        return getString("on_type", "2");
    }

    /**
     * Returns the pending init count and resets it to zero in memory and on disk. The in-memory
     * count is preferred; if it is zero or less, the stored count is used. Example: two increments
     * give 2, and consume returns 2 and sets both to 0. With the store holding 3 and memory at 0,
     * it returns 3.
     */
    public int consumeInitCount() {
        int count = initCount;
        if (count <= 0) {
            count = getInt("init_count", 0);
        }
        initCount = 0;
        // Skips the write when nothing was pending.
        if (count != 0) {
            putInt("init_count", 0);
        }
        return count;
    }

    public void incrementInitCount() {
        // Pre-increments the in-memory counter and writes the new value, so the store mirrors
        // memory after each call.
        putInt("init_count", ++initCount);
    }

    public long getLastUpdateTime() {
        // Once updateLastUpdateTime has run, the cached value is used without reading the store.
        if (lastUpdateTime != null) {
            return lastUpdateTime;
        }
        return getLong("config_info_last_update_time");
    }

    public void setConfigVersion(int value) {
        putInt("config_version", value);
    }

    public void setOperatorInfo(String value) {
        this.operatorInfo = value;
        putString("operator_info", operatorInfo);
    }

    public void setForceUpdateConfig(boolean flag) {
        this.forceUpdateConfig = flag;
        putBoolean("force_update_config_info", flag);
    }

    public void setConfigInfoExp(int newExp) {
        putInt("config_info_exp", newExp);
    }

    public void setCmInfo(String value) {
        this.cmInfo = value;
        putString("cm_info", value);
    }

    public void setConfigInfoInit(boolean init) {
        putBoolean("config_info_init", init);
    }

    /** True if configuration is expired according to exp minutes. */
    public boolean isConfigExpired() {
        // Example: last = 1,000,000 ms and exp = 10 give 600,000 ms, so the config is expired once
        // the clock passes 1,600,000 ms; exactly equal is not expired.
        long last = getLastUpdateTime();
        long expMs = TimeUnit.MINUTES.toMillis(getConfigInfoExp());
        return System.currentTimeMillis() > (last + expMs);
    }

    public void updateLastUpdateTime() {
        long now = System.currentTimeMillis();
        putLong("config_info_last_update_time", now);
        // Cached so later getLastUpdateTime calls skip the store.
        lastUpdateTime = now;
    }

    public void setCuInfo(String value) {
        this.cuInfo = value;
        putString("cu_info", value);
    }

    public void setCtInfo(String value) {
        this.ctInfo = value;
        putString("ct_info", value);
    }

    public boolean isForceUpdateConfig() {
        // A flag set through this instance takes precedence over the stored one; null means it has
        // not been set since the instance was created.
        if (this.forceUpdateConfig != null) {
            return this.forceUpdateConfig;
        }
        return getBoolean("force_update_config_info", false);
    }

    public boolean needUpdateConfig() {
        // True when the expiry window has passed or a forced update was requested.
        return isConfigExpired() || isForceUpdateConfig();
    }

    public boolean isConfigInit() {
        return getBoolean("config_info_init", false);
    }

    public int getConfigVersion() {
        // Config version defaults to 2.
        return getInt("config_version", 2);
    }

    public void setCm1Info(String value) {
        this.cm1Info = value;
        putString("cm1_info", value);

    }
 
}
