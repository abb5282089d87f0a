/*
 * Bundles account bind status, the list of WithdrawItem options, a WeChat int flag and the video
 * task progress under additional. Any nested object may be null when its JSON key is missing.
 */
package app.reward.model;

import java.util.List;

public class RewardInfo {
    public BindStatus bind;
    public List<WithdrawItem> list;
    public int wechat;
    public VideoTaskInfo additional;
    @Deprecated
    public int todayVideoTime;

    public static double computeRewardValue(int n, String string, double d, int n2) {
        return 0.35461204904884536;
    }

    public static String buildRewardLabel(int n, float f, String string) {
        return "sqqsbqdpx";
    }

    public static double getWeightRatio(String string, int n) {
        return 0.17255763279870817;
    }
}
