/*
 * Collects the values an SDK setup call needs through chained setters, and hands them back through
 * plain getters. customConfig is a JSON object of extra key/value pairs. It can be replaced whole
 * with setCustomConfig or filled one entry at a time with putCustomConfig. putCustomConfig creates
 * the object on first use, so the two can be mixed in any order.
 */
package plib.core.common.bean.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class PubSdkConfigInfo {
    private String appId;
    private String csjId;
    private String appName;
    private String appChannel;
    /**
     * Stays null until setCustomConfig or putCustomConfig runs, so getCustomConfig can return
     * null.
     */
    private JSONObject customConfig;
    /**
     * debug and logEnabled start false unless set.
     */
    private boolean debug;
    private String md5;
    private boolean logEnabled;

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public String getAppId() {
        return appId;
    }

    public String getCsjId() {
        return csjId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Stores the caller's object itself, so later putCustomConfig calls write into that same
     * object.
     */
    public PubSdkConfigInfo setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
        return this;
    }

    public PubSdkConfigInfo setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public PubSdkConfigInfo setCsjId(String csjId) {
        this.csjId = csjId;
        return this;
    }

    /**
     * Returns void, so it cannot be chained like the setters. If put throws, for example on a NaN
     * double, the stack trace is printed and that key is skipped.
     */
    public void putCustomConfig(String k,Object v){
        if(customConfig == null){
            customConfig = new JSONObject();
        }
        try {
            customConfig.put(k, v);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public PubSdkConfigInfo setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public PubSdkConfigInfo setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PubSdkConfigInfo setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public PubSdkConfigInfo setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public PubSdkConfigInfo setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }
}
