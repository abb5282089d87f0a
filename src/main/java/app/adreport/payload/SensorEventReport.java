/*
 * Builds an event report: toJsonObj starts from the analytics helper's preset properties, adds SDK
 * version and model-id fields, merges the caller's event properties, and stores the result as a
 * JSON string beside the event name in the inherited jsObj. setEventName and setSensorData must be
 * called before toJsonObj for their values to appear.
 */
package app.adreport.payload;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdkinit.AdSdkManager;

import app.ads.util.SensorsAnalyticsHelper;

import app.device2.GsonUtil;

import app.settings.StringDecryptor;

/**
 * 事件上报数据,包含预置属性、SDK 信息和事件属性
 */
public class SensorEventReport extends BaseReport {

    private String eventName;
    private JSONObject sensorData;

    /**
     * Copies each event property into reportData only when the key is not there yet, so preset and
     * SDK fields win over caller data; if sensorData repeats the version-tag key, its value is
     * dropped. Null sensorData adds nothing, and reportData is modified in place as well as
     * returned.
     */
    private JSONObject writeToJson(JSONObject reportData, JSONObject sensorData) {
        if (sensorData != null) {
            try {
                Iterator it = sensorData.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    Object obj = sensorData.opt(key);
                    // 不覆盖已有的属性
                    if (!reportData.has(key))
                        reportData.put(key, obj);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return reportData;
    }


    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject jsonObject = SensorsAnalyticsHelper.getPresetProperties2();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionTag());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            String userId = AdSdkManager.getInstance().getModelId();
            // A blank model id is written as "" so the key is still present.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GsonUtil.isBlank(userId) ? "" : userId);
            writeToJson(jsonObject, sensorData);
            // The merged properties are stored as serialized text rather than as a nested object.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject.toString());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return jsObj;
    }

}
