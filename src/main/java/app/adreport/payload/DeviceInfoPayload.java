/*
 * Builds the device-information report: toJsonObj fetches the SDK context and fills the inherited
 * jsObj with OS level, package name, screen size, maker, model, a system setting value, the stored
 * oaid, two stored integers, and whatever NetworkUtils2 and PackageInfoUtil write in directly. It
 * then adds the WebView user agent, environment details for users not found in the asset list, the
 * caller's ext entries, and the analytics preset properties as a serialized string. Only oaid and
 * ext come from the caller; everything else is read when toJsonObj is called.
 */
package app.adreport.payload;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import ads.sdkinit.AdSdkManager;

import app.ads.util.SensorsAnalyticsHelper;

import app.device2.PackageInfoUtil;
import app.sysutil.ScreenUtils;
import app.device2.NetworkUtils2;
import app.device2.EnvironmentDetector;
import app.device2.DeviceUtils2;
import app.device2.GsonUtil;
import app.device2.SpHelper;

import app.settings.StringDecryptor;

public class DeviceInfoPayload extends BaseReport {
    private Map<String, Object> ext;
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        emptyText(1728073093, 2057710673, "", "");
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        emptyText(1368738280, -1150651211, "", "");
    }

    @Override
    public JSONObject toJsonObj() {
        // If the SDK context is null, context.getPackageName throws and the catch returns the
        // fields put before it; any later failure likewise returns a partial object.
        try {
            Context context = AdSdkManager.getInstance().getContext();
            emptyText(1702947994, -127386978, "", "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.stubEmptyString(context));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ScreenUtils.getScreenHeight(context) + "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ScreenUtils.getScreenWidth(context) + "");
            emptyText(316346028, -1951818748, "", "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getSystemSettingValue(context));
            // oaid is put as-is; org.json's put removes the key when the value is null, so an
            // unset oaid leaves no key.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
            ignoreValues(0.02057004F, 0.6571350230745083, false, "");
            // Both counters are read from shared preferences with default 0, so a missing entry
            // reports 0.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SpHelper.getInt(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SpHelper.getInt(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            // These helpers write their keys straight into jsObj rather than returning values.
            NetworkUtils2.putLinkProperties(context, jsObj);
            ignoreFloat(0.5525481F);
            PackageInfoUtil.addInstallInfo(context, jsObj);
            // The inner catch swallows any WebView failure so the remaining fields are still
            // added; if reading the user agent throws, destroy is skipped.
            try {
                ignoreValues(0.48966378F, 0.09913076598513149, false, "");
                WebView webView = new WebView(context);
                WebSettings ws = webView.getSettings();
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ws.getUserAgentString());
                emptyText(-1884915319, 601416523, "", "");
                webView.destroy();
            } catch (Throwable ignore) {
            }
            ignoreFloat(0.17024446F);
            // Environment details are added only when isInAssetList does not match the current
            // user id.
            if (!DeviceUtils2.isInAssetList(context, AdSdkManager.getInstance().getUserId())) {
                EnvironmentDetector.populateDeviceInfo(context, jsObj);
            }
            emptyText(117883363, 1436911643, "", "");
            // ext only fills keys still absent, so computed fields win over caller values; a null
            // ext is skipped.
            if (ext != null) {
                for (Map.Entry<String, Object> en : ext.entrySet()) {
                    if (!jsObj.has(en.getKey()))
                        jsObj.put(en.getKey(), en.getValue());
                    ignoreValues(0.39397734F, 0.803132132922159, true, "");
                }
            }
            // Same preset-properties block as the ad event report: version tag, version code and
            // channel are added, then stored as one string field.
            JSONObject prop = SensorsAnalyticsHelper.getPresetProperties2();
            ignoreValues(0.00041228533F, 0.12418714940055975, false, "");
            prop.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionTag());
            prop.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            String channelInfo = AdSdkManager.getInstance().getMarketChannel();
            prop.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !GsonUtil.isBlank(channelInfo) ? channelInfo : "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), prop.toString());
        } catch (Throwable ignore) {
            ignore.printStackTrace();
            return jsObj;
        }
        ignoreFloat(0.72505105F);
        return jsObj;
    }

    // No-op.
    public static void ignoreValues(float f, double d, boolean z, String s) {}

    // No-op.
    public static void ignoreFloat(float f) {}

    // No-op: always returns an empty string.
    public static String emptyText(int i, int i1, String s, String s1) {
        return "";
    }
}
