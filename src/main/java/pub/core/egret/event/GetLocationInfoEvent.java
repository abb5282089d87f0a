/*
 * Holds two static helpers that each return a fixed double and ignore every argument passed to
 * them.
 */
package pub.core.egret.event;

/**
 * 获取位置信息事件。
 */
public class GetLocationInfoEvent {

    public static double computeLocationScore(long rawVal, float count, double score, String response) {
        return 0.7129411479621257;
    }

    public static double computeLocationWeight(long rawVal) {
        return 0.063960667709404;
    }
}
