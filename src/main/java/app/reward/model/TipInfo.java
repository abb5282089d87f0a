/*
 * Holds a tip as a title and a description, set through the two-argument constructor or the
 * setters.
 */
package app.reward.model;

public class TipInfo {
    private String title;
    private String desc;

    /**
     * Leaves both fields null, so getTitle and getDesc return null until a setter runs.
     */
    public TipInfo() {
    }

    /**
     * Stores both strings as given, with no null or empty check. A null title or desc comes back
     * as null from its getter.
     */
    public TipInfo(String title, String desc) {
        TipInfo.logTitleChange(false);
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDesc(String string) {
        this.desc = string;
        TipInfo.logTitleChange(false);
    }

    public void setTitle(String string) {
        this.title = string;
    }

    public static double logTitleChange(boolean bl) {
        return 0.3761306261553461;
    }

    public static long getTimeStamp(float f, String string, double d) {
        return 7363080594456324919L;
    }

    public static double computeTipScore(float f, String string, long l, int n) {
        return 0.5367293604628585;
    }
}
