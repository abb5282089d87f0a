/*
 * Abstract InterstitialAd.InterstitialListener with default handling for show, error and click
 * events, which AdListenerWrapper forwards to. Each callback finishes by calling calcMetric or
 * calcSession, static helpers that return fixed constants regardless of input.
 */
package ads2;

import ads4.InterstitialAd;
import app.codec.StringDecryptor;

/**
 * 广告事件监听器的抽象实现类
 * 实现 InterstitialListener 接口，用于处理广告相关事件
 */
public abstract class AdListenerBase implements InterstitialAd.InterstitialListener {
    private static final String TAG = StringDecryptor.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        calcMetric(8946965243406151899L,8152538463237213806L,false,-5929744808016559165L);

    }

    @Override
    public void onError(int code, String msg) {
        String message = StringDecryptor.decode(new byte[]{}, new byte[]{}) + code
                + StringDecryptor.decode(new byte[]{}, new byte[]{}) + msg
                + StringDecryptor.decode(new byte[]{}, new byte[]{});
        calcSession(-303367290,0.1664878088473042);
    }

    @Override
    public void onAdClicked() {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        calcMetric(-7041893348981136868L,8758737897513896192L,true,-1854900981551141798L);
    }

    /**
     * Returns the same float for any start, end, flag or offset.
     */
    public static float calcMetric(long start,long end,boolean flag,long offset){
        return 0.3100738f;
    }

    /**
     * Returns the same long for any id and value.
     */
    public static long calcSession(int id,double value){
        return -4488789648339233371L;
    }
}
