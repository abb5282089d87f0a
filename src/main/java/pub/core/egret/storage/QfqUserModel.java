/*
 * Plain holder for twelve values with getters and setters and no logic. Eight are strings, three
 * are ints and one is a double. Setters store input exactly as given, with no trimming, format
 * checks or null handling. So a value read back is always the last one written, or its default
 * when nothing has been written: null, 0 or 0.0.
 */
package pub.core.egret.storage;

public class QfqUserModel {

    /**
     * id is a String, so identifiers are compared as text and not as numbers.
     */
    private String id;
    private String openid;
    private String name;
    private String nickname;
    private String mobile;
    /**
     * iscard, ismobile and wechat are ints that default to 0, and their setters accept any int.
     */
    private int iscard;
    private int ismobile;
    /**
     * Held as a double, so a value such as 1.5 keeps its fraction.
     */
    private double hours;
    private String icon;
    private int wechat;
    private String shareurl;

    /**
     * Like shareurl, it is stored as a raw string with no URL parsing.
     */
    private String qrurl;

    public double getHours() {
        return hours;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIscard() {
        return iscard;
    }

    public int getIsmobile() {
        return ismobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getQrurl() {
        return qrurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public int getWechat() {
        return wechat;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIscard(int iscard) {
        this.iscard = iscard;
    }

    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }

}
