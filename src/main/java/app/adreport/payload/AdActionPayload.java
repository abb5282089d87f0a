/*
 * Holds the properties of one ad event, set through plain setters, and flattens them into the
 * inherited jsObj when toJsonObj is called. toJsonObj writes the string fields with empty-string
 * fallbacks and adds optional fields only when they are present. It then appends device maker and
 * model, merges collectInfo at the top level, and finally stores the analytics preset properties,
 * extended with SDK version and channel, as one serialized string. Every key is produced by
 * StringDecryptor at call time, so fields must be set before toJsonObj runs.
 */
package app.adreport.payload;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import ads.sdkinit.AdSdkManager;

import app.ads.util.SensorsAnalyticsHelper;

import app.device2.GsonUtil;

import app.settings.StringDecryptor;

/**
 * 广告事件属性
 */
public class AdActionPayload extends BaseReport {
    private String codeId;
    private String actionId;//事件id
    private String taskId;//任务id
    private String className;//类名
    private String methodName;//方法名
    private String paramValue;//参数
    private String returnValue;//返回值
    private String code;//错误码
    private String platform;//平台
    private String extValue;
    private String source;
    private String ecpm;
    /**
     * Load duration of the ad unit; toJsonObj sends it only when it falls inside its accepted
     * range.
     */
    private int loadSecond;//广告单位加载时长
    /**
     * Extra properties merged into the top level of the report after the fixed fields.
     */
    private Map<String, Object> collectInfo;
    private String requestId;
    private boolean playAgain;//是否二次请求广告

    public AdActionPayload() {
        emptyLabel(-1492865425527563643L, -1223558563);
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    @Override
    public JSONObject toJsonObj() {
        // Any Throwable from a put, the URL encoding or the SDK lookups stops filling at that
        // point; the partly filled jsObj is still returned.
        try {
            // Null or blank string fields (as GsonUtil.isBlank judges them) are written as ""
            // rather than omitted, so these keys appear whenever the method gets past them.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(codeId) ? "" : codeId);
            constantRatio("");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(className) ? "" : className);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(methodName) ? "" : methodName);
            // Only paramValue is URL-encoded, using a charset name decrypted at run time; if that
            // name is unsupported the encoder throws and every later field is skipped.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(returnValue) ? "" : returnValue);
            emptyLabel(-1247807493585687608L, -2126861949);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(code) ? "" : code);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(platform) ? "" : platform);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(source) ? "" : source);
            emptyLabel(5398147757975147018L, 2038760253);
            // playAgain is written unconditionally and is false when never set.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), playAgain);
            // ecpm is omitted rather than blanked when null or empty, and the per-class flag below
            // is only considered when ecpm is present.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ecpm);
                constantRatio("");
                // Only when methodName equals one decrypted constant is a per-className flag
                // added. It reads the MMKV entry with default true and then stores false, so the
                // first such event for className X in this install reports true and later ones
                // report false while the stored entry remains.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{-53, -3}).equals(methodName)) {
                    jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            emptyLabel(4760811280325183319L, -405806330);
            // requestId is omitted entirely when null or empty.
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestId);
            }
            emptyLabel(2323653513313263833L, 396650499);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            // loadSecond is reported only in 0..999: the unset default 0 is sent, while -1 or 1000
            // leaves the key out.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loadSecond);
            }
            constantRatio("");
            // collectInfo entries go in after the fixed fields, so a matching key replaces the
            // value written above; a null map is skipped.
            if (collectInfo != null) {
                for (Map.Entry<String, Object> en : collectInfo.entrySet()) {
                    jsObj.put(en.getKey(), en.getValue());
                }
            }
            constantRatio("");
            // The preset properties object gets the SDK version tag, version code and channel
            // (blank becomes ""), and is stored as a single JSON string field, not as a nested
            // object.
            JSONObject prop = SensorsAnalyticsHelper.getPresetProperties2();
            prop.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionTag());
            prop.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            String channelInfo = AdSdkManager.getInstance().getMarketChannel();
            constantRatio("");
            prop.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(channelInfo) ? "" : channelInfo);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), prop.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        emptyLabel(6881554483584151721L, 1613083552);
        return jsObj;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        emptyLabel(3320086642610378878L, -1663728150);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
        constantRatio("");
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        constantRatio("");
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        constantRatio("");
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        emptyLabel(-259361432020514316L, -1375057136);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        emptyLabel(3302083401974465668L, 1568078943);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        emptyLabel(2345538308729315073L, 190962275);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        constantRatio("");
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        emptyLabel(-1384633035494218402L, 459291582);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
        emptyLabel(3125784051355533463L, 114196613);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    // No-op: always returns an empty string.
    public static String emptyLabel(long l, int i) {
        return "";
    }

    // No-op: always returns the same constant.
    public static double constantRatio(String s) {
        return 0.011107629324042412;
    }
}
