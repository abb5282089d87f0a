/*
 * Abstract base for report payloads: each report starts with a jsObj already holding the default
 * locale's country and language, and subclasses add the rest in toJsonObj and return it. A private
 * helper builds a separate common-fields object from the AdSdkManager singleton and the app's
 * version name, putting "" in place of blank values.
 */
package app.adreport.payload;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdkinit.AdSdkManager;

import app.device2.PackageInfoUtil;
import app.device2.GsonUtil;

import app.settings.StringDecryptor;

/**
 * 数据报表的基类
 */
public abstract class BaseReport {
    /**
     * Created once per instance, so repeated toJsonObj calls on one report write into the same
     * object and overwrite equal keys.
     */
    public JSONObject jsObj;

    public BaseReport() {
        jsObj = new JSONObject();
        try {
            // Country and language are captured when the report is constructed, not when it is
            // sent. Any exception is swallowed, which can leave jsObj with fewer entries.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
        }
    }

    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Blank values become "" so each key is present with a string; each getter is called
            // twice, once to test and once to store.
            jsonObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(AdSdkManager.getInstance().getAdToken()) ? "" : AdSdkManager.getInstance().getAdToken());
            jsonObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(AdSdkManager.getInstance().getUserId()) ? "" : AdSdkManager.getInstance().getUserId());
            jsonObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(AdSdkManager.getInstance().getMarketChannel()) ? "" : AdSdkManager.getInstance().getMarketChannel());
            jsonObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(PackageInfoUtil.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : PackageInfoUtil.getVersionName(AdSdkManager.getInstance().getContext()));
            // The version tag is stored as returned, without the blank check the neighbouring
            // fields get.
            jsonObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionTag());
            jsonObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !GsonUtil.isBlank(AdSdkManager.getInstance().getCachedDeviceId()) ? AdSdkManager.getInstance().getCachedDeviceId() : "");
            jsonObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsonObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
        }
        // A JSONException stops the sequence, returning the fields written before it.
        return jsonObj;
    }

    public abstract JSONObject toJsonObj();

}
