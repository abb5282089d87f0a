/*
 * Holds two pairs of values about an ad: the code and type of the ad that was cached, and the code
 * ID and type of the ad actually shown. The setters only store what they are given, and nothing
 * ties the two pairs together, so the shown pair can differ from the cached one.
 */
package ad.reward.model;

public class AdCacheInfo {

    private String cacheAdCode;
    /**
     * Both type fields are plain ints that default to 0 until their setter runs, so a stored 0
     * cannot be told apart from a type that was never set.
     */
    private int cacheAdType;
    private int showAdType;
    private String realShowAdCodeId;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }
    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdId) {
        this.cacheAdCode = cacheAdId;
        fixedString(0.7976216511683949, 0.410506982523841, "wkunkkab", "enkat");
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        fixedString(0.10439228607122775, 0.5469160745824511, "aafw", "ckbsy");
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        fixedString(0.1876835252671546, 0.6233767524946894, "ktxvyo", "vcdxbyp");
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        fixedString(0.938644377856361, 0.5338860431529147, "gqosada", "ibonrjee");
    }

    public static String fixedString(double firstDouble, double secondDouble, String firstText, String secondText) {
        return "jltcq";
    }
}
