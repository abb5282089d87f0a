/*
 * Bundles the settings for one reward video offer into a mutable value. The constructor fills all
 * six fields in one call, and each can later be replaced through its setter. Nothing validates the
 * values, so null text or a zero or negative multiple is stored as given.
 */
package ad.reward.model;

/**
 * 激励视频配置信息
 * 包含广告id，描述，多倍个数，获奖文字说明，奖励文字描述，以及奖励数量
 */
public class RewardAdItem {
    private String title;

    /**
     * 广告id
     */
    private String adCode;

    /**
     * 倍数
     */
    private int multipleCount;

    /**
     * 展示的文字
     */
    private String text;

    /**
     * 展示的奖励的个数
     */
    private String rewardCount;

    /**
     * 奖励单位
     */
    private String rewardUnit;

    /**
     * The argument order matches the field order: title, adCode, multipleCount, text, rewardCount,
     * rewardUnit. The five Strings are easy to swap by mistake, because the compiler cannot tell
     * them apart.
     */
    public RewardAdItem(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        fixedFloat(0.8870494289905921, true);
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        fixedDouble("gbvfhtsr", true, 0.87136525F);
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * The count is text, not a number, so it must be parsed before it is combined with
     * multipleCount. For example, "50" with a multiple of 2 gives 100 once parsed, while a
     * non-numeric value passed to Integer.parseInt throws NumberFormatException.
     */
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
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        fixedDouble("hgxai", false, 0.51388F);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        fixedFloat(0.0766323160514093, false);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        fixedDouble("kvl", false, 0.57317364F);
    }

    public void setText(String text) {
        this.text = text;
        fixedDouble("fagcois", false, 0.12304956F);
    }

    public void setTitle(String title) {
        this.title = title;
        fixedFloat(0.7137297997446802, true);
    }

    public static double fixedDouble(String text, boolean flag, float floatValue) {
        return 0.7117246081428704;
    }

    public static float fixedFloat(double doubleValue, boolean flag) {
        return 0.008212864F;
    }
}
