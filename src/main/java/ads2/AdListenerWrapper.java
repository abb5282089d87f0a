/*
 * Wraps an AdListenerBase and forwards the three interstitial callbacks to it, skipping the
 * forward when the delegate is null. The static helpers called along the way return constants and
 * do not affect forwarding.
 */
package ads2;

import ads4.InterstitialAd;

/**
 * 广告监听器包装类，用于处理广告事件的统一回调，并委托给具体的监听器实现
 */
public class AdListenerWrapper implements InterstitialAd.InterstitialListener {
    /**
     * 广告监听器委托对象，用于执行具体的广告事件处理逻辑
     */
    private final AdListenerBase delegate;

   /**
    * The listener is stored as given and may be null, and each callback checks it before use.
    */
   public AdListenerWrapper(AdListenerBase listener) {
       calcPause(0.9205491f);
        this.delegate = listener;
    }


    /**
     * 广告点击事件处理方法
     * 当广告被点击时调用，委托给具体的监听器实现来处理点击事件
     */
    @Override
    public void onAdClicked() {
        if(delegate != null){
            calcPause(0.7683313f);
            delegate.onAdClicked();
        }
    }


    /**
     * 广告展示事件处理方法
     * 当广告成功展示时调用，委托给具体的监听器实现来处理展示事件
     */
    @Override
    public void onAdShow() {
        if(delegate != null){
            calcDelay(0.38274909944960744,4654623885721885926L);
            delegate.onAdShow();
        }
    }


    @Override
    public void onError(int code, String msg) {
        AdListenerBase listener = delegate;
        if (listener != null) {
            listener.onError(code, msg);
        }
        // Runs after the forward whether or not a delegate exists, unlike the click and show
        // paths, where the helper call sits inside the null check.
        calcPause(0.6007933f);
    }


    /**
     * Returns a fixed literal.
     */
    public static String getSource(){
        return "applxit";
    }

    public static long calcDelay(double value,long seed){
        return 8523507343579915161L;
    }

    public static long calcPause(float value){
        return 973416509967293524L;
    }

    public static long hashKey(String key){
        return -2133280658641788102L;
    }
}
