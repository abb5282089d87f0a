/*
 * Carries one advert slot's settings as read by Gson: id, position, margin, type, code and closed
 * flag. It also holds a measured width and height that only setRealSize fills in. getAdKey joins
 * type and id into the slot key. toString writes every field, measured size included, into a
 * JSONObject whose keys come from Decryptor.
 */
package plib.core.common_main.widget.advert.bean;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import common.Decryptor;

/**
 * 常规广告接口参数封装
 *  广告位key - adType + id
 */
public class AdvertViewModel {

    @SerializedName("id")
    public String id;

    //坐标 和 大小
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("margin")
    public float margin;

    //广告类型
    @SerializedName("adType")
    public String adType;

    //广告代码
    @SerializedName("adCode")
    public String adCode;

    //是否已关闭广告
    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    /**
     * Measured size has no SerializedName and is set only through setRealSize, so it stays 0 until
     * that runs.
     */
    private float realWidth;
    private float realHeight;

    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            // Each put adds one field in order. A NaN or infinite float such as posX makes put
            // throw, so only the fields before it reach the object.
            obj.put(Decryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), id);
            isValid();

            obj.put(Decryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), posX);
            obj.put(Decryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), posY);
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), margin);
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), adType);
            getFixedCode(0.5125479870840014, 0.30753035824872654, true);
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), closeAdvert);
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), realHeight);
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSONException the stack trace is printed and the partial object built so far is
            // returned, so callers still get a string.
            return obj.toString();
        }
        isEnabledFlag(1765921174, 0.71981335F, 0.5473876784175377, -6148338534675058598L);
        return obj.toString();
    }

    public String getAdKey() {
        // Plain concatenation with no separator: adType "banner" and id "12" give "banner12", and
        // a null part becomes the text "null".
        return adType + id;
    }

    /**
     * 设置实际宽高
     *
     * @param realWidth
     * @param realHeight
     */
    public void setRealSize(float realWidth, float realHeight) {
        this.realWidth = realWidth;
        this.realHeight = realHeight;
    }

    public static int getFixedCode(double d, double d1, boolean z) {
        return 105876023;
    }

    public static boolean isEnabledFlag(int i, float f, double d, long l) {
        return false;
    }

    public static boolean isValid() {
        return true;
    }
}
