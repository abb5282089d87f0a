/*
 * Serves as the base for JSON response beans, holding a status code, a message and an optional
 * ResExt block with two timestamps, a token, a type value, a coin count and a bonus cash amount.
 * Subclasses implement jsonObjToJavaBean for their own payload and can call
 * commonJsonObjToJavaBean to fill these shared fields from the same JSONObject. Each JSON key is
 * produced at call time by StringDecryptor.decrypt.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.settings.StringDecryptor;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    /**
     * ResExt is an inner class, so it can only be built with an enclosing BaseResponse, as
     * commonJsonObjToJavaBean does.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public ResExt() {
        }

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);

    /**
     * Reads status and msg first through optInt and optString, which yield 0 and an empty string
     * for absent keys, then fills a new ResExt from the nested object.
     */
    public void commonJsonObjToJavaBean(JSONObject object) {
        setStatus(object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setMsg(object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        ResExt resExt = new ResExt();
        JSONObject extObject = object.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // When the nested object is absent, status and msg are already set but ext keeps whatever
        // it held before, because the fresh ResExt is dropped.
        if (extObject == null) {
            return;
        }
        resExt.setSystime(extObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        resExt.setTs(extObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        resExt.setToken(extObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        resExt.setLtype(extObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        resExt.setCoin(extObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // optDouble yields NaN, not 0, when the key is missing, so bonusCash can end up NaN.
        resExt.setBonusCash(extObject.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        this.ext = resExt;
    }

    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
