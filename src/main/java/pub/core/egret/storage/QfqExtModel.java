/*
 * Plain holder for nine values with getters and setters and no validation or logic. Strings stay
 * null, and the numeric fields stay 0, until they are set. The types are mixed: ts, token, uid, sc
 * and systime are strings, while today is a long.
 */
package pub.core.egret.storage;

public class QfqExtModel {

    private String ts;
    private String token;
    private String uid;

    /**
     * Stored as a long, unlike the string fields ts and systime, so callers must not treat the two
     * kinds alike.
     */
    private long today;
    private int ltype;
    private String sc;
    private String systime;
    /**
     * Stored as an int, whole values only, defaulting to 0.
     */
    private int coin;
    /**
     * Stored as a binary double, so decimal values such as 0.1 are held only approximately; sums
     * may show rounding error.
     */
    private double cash;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
