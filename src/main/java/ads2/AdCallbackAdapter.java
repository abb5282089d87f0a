/*
 * Abstract base listener for AdLoader.AdListener2 that gives default bodies to the show, skip,
 * video-bar click, load and error callbacks, so subclasses override only the events they need. The
 * skip, bar-click, load and error callbacks each end by calling the static report helper; onAdShow
 * only builds a message string from adKey.
 */
package ads2;

import ads4.AdLoader;
import app.codec.StringDecryptor;

/**
 * 广告回调适配器
 */
public abstract class AdCallbackAdapter
        implements AdLoader.AdListener2 {
    private static final String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow(String adKey) {
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + adKey;
    }

    @Override
    public void onSkippedVideo() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        report("", 1216553262, true, "");
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        report("", 781687017, false, "");
    }

    @Override
    public void onAdLoaded(String adKey) {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        report("", -2043411142, true, "");
    }

    @Override
    public void onError(int code, String msg) {
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + code
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + msg
                + StringDecryptor.decode(new byte[]{}, new byte[]{});
        report("", -1050970145, true, "");
    }



    /**
     * Returns the same constant for any tag, code, flag or extra, so the result carries no
     * information about the event.
     */
    public static int report(String tag, int code, boolean flag, String extra){
        return -283623395;
    }
}
