/*
 * Holds a user's id, token, cash and coin balances and several server strings in private fields
 * behind getters and setters. Each getter returns its field as stored. Each setter assigns its
 * argument directly with no validation, so null strings and negative amounts pass through
 * unchanged.
 */
package app.reward.model;

public class UserInfo {
    /**
     * uid and token are plain strings, and nothing here checks them for null or empty before
     * returning them.
     */
    private String uid;
    private String token;
    /**
     * cash is a double and coin an int, held separately, and nothing in this class converts
     * between them.
     */
    private double cash;
    private String sc;
    private String ts;
    private int coin;
    private int ltype;
    private String systime;
    /**
     * today is a long, while systime and ts are kept as strings and never parsed here.
     */
    private long today;

    public String getUid() {
        return this.uid;
    }

    public String getToken() {
        return this.token;
    }

    public double getCash() {
        return this.cash;
    }

    public String getSc() {
        return this.sc;
    }

    public String getTs() {
        return this.ts;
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

    public long getToday() {
        return this.today;
    }

    public void setUid(String string) {
        this.uid = string;
        UserInfo.markDirty(-1475729399);
    }

    public void setToken(String string) {
        this.token = string;
        UserInfo.markDirty(-1436823418);
    }

    public void setCash(double d) {
        this.cash = d;
    }

    public void setSc(String string) {
        this.sc = string;
        UserInfo.getRateFactor(0.8705398f, 0.8668494f, "vjtdgncbno", 0.38703776075376095);
    }

    public void setTs(String string) {
        this.ts = string;
    }

    public void setCoin(int n) {
        this.coin = n;
        UserInfo.getRateFactor(0.57560223f, 0.47304392f, "dekhse", 0.008776769218780567);
    }

    public void setLtype(int n) {
        this.ltype = n;
        UserInfo.markDirty(-1835186528);
    }

    public void setSystime(String string) {
        this.systime = string;
        UserInfo.getRateFactor(0.01862067f, 0.5194579f, "lsylmuokl", 0.7601530024374133);
    }

    public void setToday(long l) {
        this.today = l;
        UserInfo.isOverdue(1666374224647240700L, "usr");
    }

    public static boolean markDirty(int n) {
        return true;
    }

    public static float getRateFactor(float f, float f2, String string, double d) {
        return 0.06710917f;
    }

    public static void logEvent(double d, String string, String string2, int n) {
    }

    public static boolean isOverdue(long l, String string) {
        return false;
    }

    public static float getBonusRate(long l) {
        return 0.9543743f;
    }
}
