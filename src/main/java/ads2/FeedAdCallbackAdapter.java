/*
 * Abstract QfqAdLoader.QfqFeedCallback giving default error and show handling for feed ads, plus a
 * startPlayback method that subclasses may call or override. onAdShow and startPlayback end with
 * static helpers that return fixed values; logDelay has an empty body and measureRatio likewise
 * returns a constant.
 */
package ads2;

import vch.qqf.common.loader.QfqAdLoader;
import app.codec.StringDecryptor;

/**
 * QFQ Feed广告回调适配器
 * 用于处理QFQ Feed广告的回调事件
 */
public abstract class FeedAdCallbackAdapter implements QfqAdLoader.QfqFeedCallback {
    private static final String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdError(int code, String msg) {
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + code
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + msg
                + StringDecryptor.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onAdShow() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        baseValue();
    }


    /**
     * Not an override: this public instance method comes from this class rather than the callback
     * interface.
     */
    public void startPlayback() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        isReady(0.5977054529418621,7402259075616703818L,0.7713634881012331,-305454156327260898L);
    }

    public static double baseValue(){
        return 0.35661100020889724;
    }


    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isReady(double value,long seed,double ratio,long offset){
        return false;
    }

    public static void logDelay(double value,long seed,float ratio,boolean flag){}

    public static float measureRatio(boolean flag,double value,float ratio,int count){
        return 0.05643332f;
    }
}
