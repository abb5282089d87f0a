/*
 * Describes one reward offer shown with an ad: icon URL, title, ad code, multiple count, text, and
 * reward count and unit. The constructor sets all seven fields at once, and the setters replace
 * them one by one. rewardCount is a String while multipleCount is an int. The static helpers
 * called along the way return fixed numbers that are discarded, so they never affect the stored
 * values.
 */
package ad.reward.model;

public class AdRewardInfo {

    private String iconUrl;
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * Arguments are stored as given, in parameter order, with no null or range checks. The helper
     * calls between the assignments only return discarded constants.
     */
    public AdRewardInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        computeAdDelay(-3239064414390291245L);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        computeAdScale(-1519342573739080808L, 4197807695806721152L, 0.03540501197963142, true);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    /**
     * Returns a fixed float and ignores all four arguments.
     */
    public static float computeAdScale(long msg, long wrong, double why, boolean whom) {
        return 0.6374014F;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        updateAdLayout(1736392049, false, true);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        updateAdLayout(-63068683, false, false);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        computeAdDelay(-6314651823206668430L);
    }

    /**
     * Ignores its argument and returns the same fixed double.
     */
    public static double computeAdDelay(long buddha) {
        return 0.6469499956085352;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        updateAdLayout(1795349520, false, true);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        updateAdLayout(379660028, true, true);
    }

    public void setText(String text) {
        this.text = text;
        updateAdLayout(-217410850, false, true);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Ignores its three arguments and returns one fixed int, which the setters discard.
     */
    public static int updateAdLayout(int tie, boolean juice, boolean buy) {
        return -928206127;
    }
}
