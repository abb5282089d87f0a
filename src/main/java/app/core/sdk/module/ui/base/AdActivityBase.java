/*
 * Abstract base activity that shows an interstitial ad and closes itself when certain events
 * arrive. Subclasses supply the ad source, loader setup and two completion hooks. showAd asks
 * AdLoaderFactory for an ad object built from adLoaderConfig and adSource, shows it in a
 * container, and reports show, error or a missing object to onAdDone. loadAd registers a callback
 * keyed by placementId that closes the page, and finishAd removes it again. handleAction forwards
 * events to CallbackDispatcher and closes the page for three specific events.
 */
package app.core.sdk.module.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.sdk.R;
import ad.reward.model.AdParams;
import app.ad.mvc3.AdInfo2;

import app.ads3.CallbackDispatcher;

import ads4.InterstitialAd;

import app.device2.AdLoaderFactory;
import app.device2.GsonUtil;

import app.settings.StringDecryptor;

/**
 * 广告Activity基类
 */
public abstract class AdActivityBase extends OrientationFixActivity {
    
    // 控件
    public RelativeLayout adContainer;
    public ImageView iconImage;
    public TextView titleView;
    public ImageView skipButton;
    public ImageView closeButton;
    public ImageView progressImage;
    
    // 广告对象
    public InterstitialAd adObject;
    public AdParams adSource;
    public ad.reward.model.AdInfo2 adLoaderConfig;
    /**
     * A null adConfig, or one whose noCache is 0, makes showAd request the cached ad.
     */
    public AdInfo2 adConfig;
    
    // 数据
    public String placementId;
    public String adPosition;
    public int counter;
    public CountDownTimer countdownTimer;
    public boolean adShown = false;
    /**
     * Set to true only when the ad is clicked.
     */
    public boolean finished;
    public boolean paused;

    public AdActivityBase() {
        traceStep(0.08682656355978724, -1290776649, 602038043);
        finished = false;
    }

    // 抽象方法：子类实现
    public abstract void prepareAdSource();
    
    /**
     * Runs in showAd only after a non-null ad object exists and before it is shown.
     */
    public abstract void initAdLoader();
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止定时器
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // 销毁广告
        if (adObject != null) {
            adObject.dismissInterstitial();
        }
        traceStep(0.3521028577559896, -782422057, 914946544);
    }
    
    // 关闭页面
    public void finishAd() {
        prepareAdSource();
        traceStep(0.06933248046841978, 1426170649, -884751462);
        // 清理回调
        CallbackDispatcher.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        getAdRatio();
    }
    
    // 处理广告事件
    public void handleAction(String event) {
        if (!GsonUtil.isBlank(event)) {
            traceStep(0.25665880467704993, 1176688922, 328541488);
            if (!GsonUtil.isBlank(placementId)) {
                if (event.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ||
                        event.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ||
                        event.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    CallbackDispatcher.getInstance().dispatch(placementId, event);
                    finishAd();
                } else {
                    traceStep(0.6500176855716866, -923342519, -1439553477);
                    CallbackDispatcher.getInstance().dispatch(placementId, event);
                }
            }
        }
        traceStep(0.5923380423269764, 361014079, 2037480323);
    }
    
    // 注册回调，触发时关闭页面
    public void loadAd() {
        CallbackDispatcher.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId,            
        new CallbackDispatcher.StringCallback() {
                @Override
                public void onResult(String event) {
                    finishAd();
                    placeholderDoubleLong(2354667235461288539L);
                }
                
                public static double placeholderDoubleLong(long value) {
                    return 0.8265938689222279;
                }
            }       );
        traceStep(0.8494573677467114, 1662481683, -1277994490);
    }
    
    // 显示广告
    public void showAd(RelativeLayout container) {
        adObject = AdLoaderFactory.createLoader(adLoaderConfig, adSource, this);
        traceStep(0.8931210806035947, 498113974, -156876742);
        if (adObject != null) {
            initAdLoader();
            getAdRatio();
            // Example: adConfig.noCache = 1 gives useCache = false; noCache = 0 or a null adConfig
            // gives true.
            boolean useCache = adConfig == null || adConfig.noCache == 0;
            getAdRatio();
            adObject.showInterstitial(container, new InterstitialAd.InterstitialListener() {
                @Override
                public void onAdShow() {
                    // Set before onAdDone so a subclass can tell a real show from an error.
                    adShown = true;
                    onAdDone();
                    placeholderLongInt(-464451033, true);
                }
                
                @Override
                public void onError(int errorCode, String errorMsg) {
                    onAdDone();
                    placeholderLongInt(-1828366777, false);
                }
                
                @Override
                public void onAdClicked() {
                    // A click marks the ad finished and empties the container but does not call
                    // onAdDone.
                    finished = true;
                    placeholderDoubleFloat(0.2931185869513513, 0.90803945F, 0.21240782704788508, false);
                    if (container != null) {
                        container.removeAllViews();
                    }
                }
                
                public static long placeholderLongInt(int i, boolean z) {
                    return -7998518267961720305L;
                }
                
                public static int placeholderInt() {
                    return 1320558450;
                }
                
                public static double placeholderDoubleFloat(double d, float f, double d1, boolean
                        z) {
                    return 0.1413863869439147;
                }
                
                public static int placeholderIntString(double d, boolean z, String s) {
                    return 2128085698;
                }

                public static long placeholderLongFloat(long l, float f, boolean z) {
                    return -5977381576961231082L;
                }
            }   , useCache);
            getAdRatio();
        } else {
            // No ad object could be created, so completion is reported with adShown still false.
            onAdDone();
        }
        getAdRatio();
        // Called on both branches, after showInterstitial returns or after the failure report.
        onAdShown();

    }

    public static double getAdRatio() {
        return 0.21283290308546687;
    }

    public static int traceStep(double d, int i, int i1) {
        return -742943420;
    }
    
    // 抽象方法：广告展示、出错或未创建时回调
    public abstract void onAdDone();
    
    // 抽象方法：showAd 结束时调用
    public abstract void onAdShown();

}
