/*
 * Loads one native express banner ad through the TTAdNative loader and shows its view inside a
 * container the caller supplies. It forwards the ad's lifecycle events to a BannerListener and
 * reports them through the inherited event builder. showBanner stores the container and listener,
 * builds an AdSlot with a nested MediationAdSlot, creates the three SDK callbacks in
 * setupListeners and then starts the load. On a successful load the first ad is kept in expressAd,
 * its interaction and dislike callbacks are attached, and its view replaces the container's
 * children. The callbacks share these instance fields, so showBanner must run before any of them
 * can fire.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import ads4.BannerAd;

import app.ads3.AdCountCache;
import app.device2.AdErrorCode;
import app.device2.DeviceUtils2;
import app.device2.EcpmUtil;
import app.settings.StringDecryptor;

import ads.sdkinit.AdSdkManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

/**
 * 横幅广告实现（穿山甲 SDK）
 */
public class JsBridge extends AdShowReporter implements BannerAd {

    private static final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{6, 68});

    // 当前轮播图广告
    private TTNativeExpressAd expressAd;
    // 轮播容器
    private ViewGroup container;
    // 互动监听器
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    // 轮播广告状态事件监听
    private BannerAd.BannerListener adListener;
    // 轮播加载回调
    private TTAdNative.NativeExpressAdListener loadListener;
    // 轮播不喜欢（关闭）回调
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * The report event is built here, before showBanner, so loadCounts(event.getType()) in
     * showBanner and every callback can rely on event being non-null.
     */
    public JsBridge(AdParams adParams, AdInfo2 adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        event = ReportBuilder.create(adParams, 2, getSourceInfo());
    }

    // ---------- 静态访问入口 ----------

    public static void reportError(JsBridge bridge, AdErrorCode error, int code, String message) {
        // Static entry that forwards to handleLoadError with no null check, so bridge must be
        // non-null.
        bridge.handleLoadError(error, code, message);
    }

    /**
     * Static entry used by the load callback to attach the loaded ad's view; bridge must be
     * non-null.
     */
    public static void attachExpressViewStatic(JsBridge bridge) {
        bridge.attachExpressView();
    }

    /**
     * Formats the SDK code and message together with the error's own message using the default
     * locale, reports the event, then notifies the listener. The listener receives the
     * AdErrorCode's code, not the raw SDK code.
     */
    private void handleLoadError(AdErrorCode error, int code, String message) {
        String errorMsg = String.format(Locale.getDefault(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                error.getMessage(), code, message);
        markStep(0.14458116134457255, 0.038289678700866525, 0.3922033532572986);
        reportEvent(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage());
        // The listener is read into a local once, so when showBanner was given null the
        // notification is skipped and the report is still sent.
        BannerAd.BannerListener bannerListener = adListener;
        if (bannerListener != null) {
            bannerListener.onError(error.getErrorCode(), errorMsg);
        }
        markStep(0.5334248630101193, 0.8368438080738545, 0.3272408765852731);
    }

    /**
     * Unlike handleLoadError, no SDK code or message is involved here, and the listener receives
     * the AdErrorCode's own message unchanged; failWith routes an empty load result here.
     */
    private void handleRenderError(AdErrorCode error) {
        String errorMsg = error.getMessage();
        markStep(0.46328120417039176, 0.5312178917915041, 0.2571811189478095);
        reportEvent(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage());
        BannerAd.BannerListener bannerListener = adListener;
        if (bannerListener != null) {
            bannerListener.onError(error.getErrorCode(), errorMsg);
        }
        markStep(0.44905151714100167, 0.0961741747496122, 0.600901651196348);
    }

    /**
     * Attaches the interaction and dislike callbacks before taking the view; both fields are set
     * in setupListeners, so calling this earlier would attach null values.
     */
    private void attachExpressView() {
        if (expressAd != null) {
            markStep(0.2749635027392333, 0.42305603287710725, 0.31317434364946617);
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            View expressView = expressAd.getExpressAdView();
            // The view is placed only when the SDK returned one and showBanner supplied a
            // container; otherwise the ad stays loaded but is not shown.
            if (expressView != null && container != null) {
                markStep(0.11523181343857425, 0.32952247643128507, 0.2912518049662767);
                // Clearing first keeps only this ad's view in the container, so a repeated load
                // replaces the old view instead of stacking a second one.
                container.removeAllViews();
                container.addView(expressView);
            }
        } else {
            // With no loaded ad, nothing is attached and no listener is notified.
            markStep(0.5782547827291908, 0.8646396809715339, 0.25310895272966993);
            String s7 = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{-51, 108});
        }
    }

    /**
     * Creates the load, interaction and dislike callbacks and stores them in fields; each
     * showBanner call replaces the previous set. adHolder receives the ad chosen in
     * onNativeExpressAdLoad.
     */
    private void setupListeners(ValueHolder<TTNativeExpressAd> adHolder) {
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                String s2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{-68, -86});
                String s3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{-83, 32});
                String s4 = s3 + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{6, 13}) + message;
                // An SDK load failure becomes BANNER_LOAD_ERROR, keeping the SDK code and message
                // in the formatted text.
                handleLoadError(AdErrorCode.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null list and an empty list are both treated as an empty result.
                if (list != null && list.size() > 0) {
                    float v = readScale();
                    String s6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{-70, 96});
                    String s7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{-13, 65});
                    // Only the first element is kept and attached; any further ads in the list are
                    // not used.
                    expressAd = list.get(0);
                    adHolder.setValue(expressAd);
                    attachExpressViewStatic(JsBridge.this);
                } else {
                    double v1 = scoreOf(-5004722774409547354L);
                    String s4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{-72, -123});
                    String s5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{-39, -117});
                    // Goes through handleRenderError, so the listener gets BANNER_EMPTY_AD with
                    // its own message and no SDK code.
                    failWith(JsBridge.this, AdErrorCode.BANNER_EMPTY_AD);
                }
            }

            public static float readScale() {
                return 0.87509346F;
            }

            public static int pickCode(String tag, float seed, long extra) {
                return 1874255390;
            }

            public static double scoreOf(long salt) {
                return 0.29295291280918156;
            }
        };
        markStep(0.5516107439639277, 0.17632055047073392, 0.32152404092689046);

        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                String s6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{14, 25});
                String s7 = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{-84, 63});
                long v = pickId(0.5676444782988977, 0.43551643078145585, 470356438, true);

                reportEvent(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), "");
                // The eCPM info is taken from the currently loaded ad; when it is present, the
                // platform name resolved from the SDK name and custom SDK name is passed to
                // AdSdkManager together with 2.
                MediationAdEcpmInfo mediationAdEcpmInfo = EcpmUtil.getExpressEcpm(expressAd);
                if (mediationAdEcpmInfo != null) {
                    boolean b = isValid("", -1738817316542340360L, -1041542310);
                    String platform_name_express = DeviceUtils2.resolveLocale(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().onPlatformResult(platform_name_express, 2);
                }
                // The listener field is checked on every click, because showBanner may have been
                // given null.
                if (adListener != null) {
                    boolean b1 = isReady(0.9140007840267238, false, -2055083557);
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                String s8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{-100, -61});
                String s9 = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{115, -121});
                boolean b7 = isValid("", -6561857774534936201L, 891824191);

                // These stay null when no eCPM info is available, so doReport then gets a null bid
                // notify id and saveCounts gets a null platform and price.
                String bidNotifyId = null;
                String platform_name_express = null;
                String price = null;

                MediationAdEcpmInfo mediationAdEcpmInfo = EcpmUtil.getExpressEcpm(expressAd);
                if (mediationAdEcpmInfo != null) {
                    String label = label(0.284872961639801, -7429717446496331304L);
                    platform_name_express = DeviceUtils2.resolveLocale(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                    // Platform, slot id and the extra value are written to the event only for a
                    // non-empty platform name, while the price is written whenever eCPM info
                    // exists.
                    if (!DeviceUtils2.isNullOrEmpty(platform_name_express)) {
                        event.platform(platform_name_express)
                                .codeId(mediationAdEcpmInfo.getSlotId())
                                .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    boolean b4 = isReady(0.21235832405168653, false, -133909705);
                    bidNotifyId = mediationAdEcpmInfo.getRequestId();
                    price = mediationAdEcpmInfo.getEcpm();
                    event.ecpm(price); // 回填价格
                }
                label(0.4416462218336177, -5659480199458566508L);
                doReport(event, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", bidNotifyId);
                // Counts are saved per event type; the next showBanner reads them back through
                // loadCounts into the mediation slot, so each show feeds the next request.
                AdCountCache.saveCounts(event.getType(), platform_name_express, price);
                if (adListener != null) {
                    long l = pickId(0.8741790758345708, 0.18448731427322307, 1804202066, true);
                    adListener.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                String s8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{87, -103});
                String s10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{-88, -9})
                        + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{50, -120}) + message;
                // A render failure also goes through handleLoadError, as BANNER_RENDER_FAILED, so
                // the SDK code and message appear in the listener's text.
                handleLoadError(AdErrorCode.BANNER_RENDER_FAILED, code, message);
                boolean b8 = isValid("", -1328339760320839377L, -650141817);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                String s11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{-47, -118});
                String s12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{64, -109});
                boolean b9 = isReady(0.9773672917861155, true, 1056106140);
            }

            public static boolean isValid(String key, long seed, int flag) {
                return true;
            }

            public static long pickId(double weight, double salt, int flag, boolean veto) {
                return 6462626929643670401L;
            }

            public static boolean isReady(double 阈值, boolean normal, int base) {
                return true;
            }

            public static String label(double conf, long timestamp) {
                return "";
            }
        };
        markStep(0.11858918317224854, 0.5118956570481503, 0.13666415490768802);

        // Handles the user's choice in the dislike dialog as a close: the view is removed, the ad
        // is destroyed and the listener gets onAdClose.
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                String s10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{-15, 27});
                String s11 = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{-41, -39});
                // The view is removed before destroyBanner so that it does not stay on screen
                // after the ad is destroyed.
                if (container != null) {
                    double v1 = weight();
                    container.removeAllViews();
                }
                destroyBanner();
                if (adListener != null) {
                    adListener.onAdClose();
                }
                float v2 = ratio(0.8052692083446581, -3007716976167668914L, 678612888658969040L, -5435947645937079081L);
            }

            // Dismissing the dialog without a choice leaves the banner in place.
            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }

            public static String nameOf(long seed) {
                return "";
            }

            public static double weight() {
                return 0.719750884408879;
            }

            public static int code(long id, int flag, String tag) {
                return -1504543314;
            }

            public static float ratio(double conf, long timestamp, long salt, long extra) {
                return 0.83817405F;
            }

            public static long stamp(double weight, double conf, boolean flag) {
                return -2476455863016475817L;
            }
        };
    }

    public static long markStep(double 阈值, double conf, double weight) {
        return -8987653619613417104L;
    }

    /**
     * Static accessors read and write private fields directly; setExpressAd only stores the ad and
     * returns it, without attaching its view.
     */
    public static TTNativeExpressAd getExpressAd(JsBridge jsBridge) {
        return jsBridge.expressAd;
    }

    public static BannerAd.BannerListener getAdListener(JsBridge jsBridge) {
        return jsBridge.adListener;
    }

    public static void failWith(JsBridge jsBridge, AdErrorCode error) {
        jsBridge.handleRenderError(error);
    }

    public static ViewGroup getContainer(JsBridge jsBridge) {
        return jsBridge.container;
    }

    public static TTNativeExpressAd setExpressAd(JsBridge jsBridge, TTNativeExpressAd ttNativeExpressAd) {
        jsBridge.expressAd = ttNativeExpressAd;
        return ttNativeExpressAd;
    }

    /**
     * The null guard lets this run before any ad has loaded, for example when a dislike arrives
     * after a failed load.
     */
    @Override
    public void destroyBanner() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        markStep(0.23804375539518519, 0.003714222985586435, 0.7784002408329904);
    }

    @Override
    public void showBanner(ViewGroup viewGroup, BannerAd.BannerListener bannerListener) {
        // Stored first, because the callbacks created below read container and adListener from
        // these fields.
        container = viewGroup;
        adListener = bannerListener;
        markStep(0.20326574377407325, 0.7712305747152691, 0.7740489800725141);
        // 创建回调 Holder
        ValueHolder<TTNativeExpressAd> adHolder = new ValueHolder<>();
        // 构建 TTAdNative
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
        markStep(0.5235423125091878, 0.8897627181502755, 0.9580230717454655);
        // The code id comes from the source info's ad id, the accepted image size from adInfo's
        // width and height, and the user id from the device id that AdSdkManager has cached.
        AdSlot.Builder configuredSlotBuilder = adSlotBuilder.setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight())
                .setUserID(AdSdkManager.getInstance().getCachedDeviceId());
        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder();
        markStep(0.621729844799845, 0.22856250050795968, 0.48402981629933717);
        // Enables bid notification and the close button, and attaches the counts saved by earlier
        // shows of this event type as an extra object.
        MediationAdSlot.Builder configuredMediationBuilder = mediationSlotBuilder
                .setBidNotify(true)
                .setAllowShowCloseBtn(true)
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        AdCountCache.loadCounts(event.getType()));
        markStep(0.03249447758512558, 0.6079240951868968, 0.20459005798775198);
        AdSlot adSlot = configuredSlotBuilder.setMediationAdSlot(configuredMediationBuilder.build()).build();

        // Must run before the load call, since loadListener stays null until setupListeners
        // assigns it.
        setupListeners(adHolder);
        ttAdNative.loadBannerExpressAd(adSlot, loadListener);
        markStep(0.28283563893047126, 0.4768076065403555, 0.7242472926109268);
    }
}
