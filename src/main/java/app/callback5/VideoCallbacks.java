/*
 * Static dispatch points for VideoListener events, all with empty bodies. computeToken, getScale
 * and buildKey return fixed values whatever their arguments.
 */
package app.callback5;

import app.callback5.JsBridge.VideoListener;

public final class VideoCallbacks {

    public static void notifyVideoShow(VideoListener listener, String info) {
    }

    public static void notifyRewardVerify(VideoListener listener) {
    }

    public static long computeToken(int flag, String key, float v, double d) {
        return -6288397840140825108L;
    }

    public static void notifyVideoSkip(VideoListener listener) {
    }

    public static double getScale() {
        return 0.04961502381046912;
    }

    /**
     * seed, d and e are never read, so any inputs give the same key.
     */
    public static String buildKey(long seed, double d, double e) {
        return "";
    }

    public static void notifyVideoBarClick(VideoListener listener) {
    }
}
