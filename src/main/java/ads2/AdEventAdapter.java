/*
 * Abstract base for AdLoader2.AdEventListener that supplies default bodies for each callback it
 * overrides, so subclasses override only the events they care about. Only the two failure
 * callbacks write anything, with onError and onAdFailed logging at error level under logTag. The
 * other callbacks, except onAdVideoBarClick, end in one of the static calc helpers, each of which
 * returns a fixed constant whatever its arguments are.
 */
package ads2;

import android.util.Log;

import java.util.Locale;

import ads4.AdLoader2;
import app.codec.StringDecryptor;

/**
 * 广告事件回调适配器
 */
public abstract class AdEventAdapter implements AdLoader2.AdEventListener {
    /**
     * Shared tag for both error-level Log.e calls in this class.
     */
    private static final String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdLoaded(String adKey) {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        calcThreshold(0.5486703627685182,0.4276782683355813,true);
    }

    @Override
    public void onAdShow(String adKey) {
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + adKey;
        calcRatio(0.999248f,"",0.18574417f);
    }

    @Override
    public void onRewardVerify() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        calcCodeValue(1215795060,-7081536742270329620L,"");
    }

    @Override
    public void onDownloadFinished() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        calcCodeValue(-1373312691,-7595676715650623822L,"");
    }

    @Override
    public void onInstalled() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        calcThreshold(0.13507073789891522,0.6114255349380119,false);
    }

    @Override
    public void onSkippedVideo() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        calcRatio(0.3433525f,"",0.96300334f);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onError(int code, String msg) {
        // code and msg are passed as the first and second format arguments, and the text is
        // formatted with the device's default locale.
        Log.e(logTag, String.format(Locale.getDefault(), StringDecryptor.decode(new byte[]{}, new byte[]{}), code, msg));
        calcThreshold(0.5729775768215755,0.532189396579344,false);
    }

    @Override
    public void onAdFailed(int code,String msg) {
        // Builds the log line by plain concatenation rather than a format pattern, with code
        // placed before msg.
        Log.e(logTag, StringDecryptor.decode(new byte[]{}, new byte[]{}) + code
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + msg
                + StringDecryptor.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Like the other calc helpers below, this returns its literal constant, and no argument
     * changes the result.
     */
    public static float calcRatio(float start,String key,float end){
        return 0.30249298f;
    }

    public static int calcCodeValue(int code,long seed,String key){
        return 1460527579;
    }

    public static float calcBias(boolean flag,float value,long seed,String key){
        return 0.79222137f;
    }

    public static float calcThreshold(double first,double second,boolean flag){
        return 0.8256042f;
    }
}
