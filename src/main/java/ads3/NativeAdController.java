/*
 * Loads a self-rendered native ad through the com.anythink SDK, shows it inside a caller-supplied
 * ViewGroup and reports its impressions and clicks. showInterstitial records the container and
 * hands this object to a ResourceCache as its fetcher. request, deliver and fail are the fetcher
 * callbacks through which an ad is obtained, displayed or reported as failed. request sizes and
 * issues the SDK load, and deliver attaches the shared ATNativeAdView and binds event listeners.
 * Those listeners enrich the inherited event through applyAdInfo before reporting to AdEventStore
 * and to the caller's listener.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import ads.stats.AdEventStore;

import ads4.AdLoadCallback;
import ads4.InterstitialAd;

import ads4.AdCache.CacheListener;

import app.sysutil.ScreenUtils;
import app.device2.DeviceUtils2;

import app.settings.StringDecryptor;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

public class NativeAdController extends AdShowReporter implements InterstitialAd, AdLoadCallback, ResourceCache.Fetcher<NativeAd, InterstitialAd.InterstitialListener> {

  /**
   * Replaced on each request. The load listener reads it back to obtain the loaded NativeAd.
   */
  public ATNative nativeLoader = null;
  /**
   * Set from nativeLoader when a load succeeds. deliver works on the ad passed to it, not on this
   * field.
   */
  public NativeAd nativeAd = null;
  /**
   * Created once in the constructor and reused for every delivery. deliver therefore clears its
   * children and attaches it only when it has no parent.
   */
  private ATNativeAdView adView;
  /**
   * Set only by showInterstitial. deliver adds adView to it without a null check, so
   * showInterstitial must run before any delivery.
   */
  private ViewGroup container;

  private ResourceCache<NativeAd, InterstitialAd.InterstitialListener> loader;

  /**
   * The event is built from adParams and the source info before any listener can use it. A null ad
   * id becomes an empty string only for the cache key; request still passes getAdId() to ATNative
   * as it is.
   */
  public NativeAdController(AdParams adParams, AdInfo2 adInfo, Activity activity) {
    super(adParams, adInfo, activity, false);
    trackEvent(-1592219897, true);
    this.event = ReportBuilder.create(adParams, 0, getSourceInfo());

    this.adView = new ATNativeAdView(getActivity());
    String key = getSourceInfo().getChannel();
    String adId = getSourceInfo().getAdId();
    if (adId == null) adId = "";
    this.loader = new ResourceCache<>(key, 0, adId);
  }

  /**
   * Static bridge that lets the anonymous SDK listeners reach the private applyAdInfo.
   */
  public static void handleAdInfo(NativeAdController controller, ATAdInfo info) {
    controller.applyAdInfo(info);
  }

  public static void trackEvent(int i, boolean z) {
  }

  /**
   * Changes the inherited event only when it exists and its current platform equals the decrypted
   * constant; every other event keeps what ReportBuilder.create gave it. A null info returns
   * without touching anything.
   */
  private void applyAdInfo(ATAdInfo info) {
    if (info == null) {
      trackEvent(1940663584, false);
      return;
    }
    if (this.event != null) {
      if (StringDecryptor.decrypt(new byte[] { }, new byte[] { 90, -62 }).equals(event.getPlatform())) {
        // 获取聚合平台信息
        getEventName(0.20476430302173387, -6870036901213775120L, true, 0.43539828436056105);
        // The network firm id is mapped to a name, and a null or empty name leaves the recorded
        // platform as it was.
        String firmName = DeviceUtils2.getStatusName(info.getNetworkFirmId());
        if (!DeviceUtils2.isNullOrEmpty(firmName)) {
          event.platform(firmName);
        }
        // 获取广告价格
        getEventName(0.7891864086291777, -5700991659607096934L, true, 0.5401194077700546);
        String valueOf = String.valueOf(info.getEcpm());
        // The ecpm is stored as text. For example, an ecpm of 12.5 becomes "12.5" alongside the
        // network's own placement id.
        event.codeId(info.getNetworkPlacementId()).ecpm(valueOf).extValue(StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
      }
    }
    trackEvent(-1654395282, false);
  }

  public static String getEventName(double d, long j, boolean z, double d2) {
    return "";
  }

  public static ViewGroup getContainer(NativeAdController nativeAdController) {
    return nativeAdController.container;
  }

  /**
   * The listeners capture the listener argument, so each delivery binds the callbacks of the
   * caller that submitted it.
   */
  private void bindListeners(NativeAd nativeAd, final InterstitialAd.InterstitialListener listener) {
    nativeAd.setNativeEventListener(new ATNativeEventExListener() {

      @Override
      public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

      }

      @Override
      public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        String billingId = atAdInfo.getShowId();
        String ecpm = String.valueOf(atAdInfo.getEcpm());
        checkFlag(-1819327639);
        String companyNo = DeviceUtils2.getStatusName(atAdInfo.getNetworkFirmId());
        NativeAdController.handleAdInfo(NativeAdController.this, atAdInfo);
        String requestId = resolveRequestId(companyNo, billingId);
        checkFlag(1135370792);
        AdEventStore.getInstance().recordImpression(requestId, 5, ecpm, companyNo);
        reportEvent(NativeAdController.super.event,
            StringDecryptor.decrypt(new byte[] { }, new byte[] { }),
            StringDecryptor.decrypt(new byte[] { }, new byte[] { }),
            "");
        if (listener != null) {
          checkFlag(-1540195435);
          listener.onAdShow();
        }
      }

      @Override
      public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        NativeAdController.handleAdInfo(NativeAdController.this, atAdInfo);
        reportEvent(NativeAdController.super.event,
            StringDecryptor.decrypt(new byte[] { }, new byte[] { }),
            StringDecryptor.decrypt(new byte[] { }, new byte[] { }),
            "");
        checkFlag(-858954568);
        if (listener != null) {
          listener.onAdClicked();
        }
        checkFlag(-1218132840);
        String billingId = atAdInfo.getShowId();
        String companyNo = DeviceUtils2.getStatusName(atAdInfo.getNetworkFirmId());
        String requestId = resolveRequestId(companyNo, billingId);
        // 上报点击信息统计
        AdEventStore.getInstance().recordClick(requestId, 5, companyNo);
        checkFlag(844323487);
      }

      @Override
      public void onAdVideoStart(ATNativeAdView atNativeAdView) {

      }

      @Override
      public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

      }

      @Override
      public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

      }

      public static boolean checkFlag(int i) {
        return false;
      }
    });
    getEventName(0.9342141668089138, 3263792688033352197L, false, 0.402330597319279);

    nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
      @Override
      public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        if (NativeAdController.getContainer(NativeAdController.this) != null) {
          NativeAdController.getContainer(NativeAdController.this).removeAllViews();
        }
        computeDelay(false, -1644173409);
      }

      public static float probeScale() {
        return 0.9650651F;
      }

      public static double computeRatio(boolean z, boolean z2, String str) {
        return 0.5037999890460619;
      }

      public static long computeDelay(boolean z, int i) {
        return -2471698637096106896L;
      }
    });
    getEventName(0.33545010145622134, -4590551551588423316L, true, 0.23389106965359996);
  }

  @Override
  public void showInterstitial(ViewGroup viewGroup, @NonNull final InterstitialAd.InterstitialListener listener, boolean clearExisting) {
    this.container = viewGroup;
    getEventName(0.9341044138302971, -1849312152376256980L, false, 0.8781819464930909);
    if (!clearExisting) {
      loader.stop();
    }
    getEventName(0.3820597955452464, -6630679405789002484L, true, 0.6823662553283242);
    loader.submit(this, listener);
  }

  @Override
  public void loadInterstitialView(ViewGroup groupAd, @NonNull InterstitialListener listener) {
    // Always takes the stopping path of showInterstitial.
    showInterstitial(groupAd, listener, false);
    getEventName(0.22366480776692554, -3761020700737078947L, false, 0.3693419721151763);
  }

  @Override
  public void dismissInterstitial() {

  }

  @Override
  public void fail(int code, String message, InterstitialAd.InterstitialListener listener) {
    reportEvent(event, StringDecryptor.decrypt(new byte[] { }, new byte[] { }),
        StringDecryptor.decrypt(new byte[] { }, new byte[] { }),
        message);
    getEventName(0.48585409187694706, 3343644533836890846L, true, 0.797527749227577);
    if (listener != null) {
      listener.onError(code, message);
    }
    trackEvent(-24947251, false);
  }

  @Override
  public void onAdResult(@NonNull CacheListener adResponse) {
    loader.submitWithListener(this, adResponse);
    trackEvent(2043736012, true);
  }

  @Override
  public void deliver(NativeAd nativeAd, InterstitialAd.InterstitialListener listener) {
    if (adView != null) {
    getEventName(0.15517618293763824, 670689927460428361L, true, 0.8430328797237816);
    adView.removeAllViews();
    if (adView.getParent() == null) {
      int screenWidth = ScreenUtils.getScreenWidth(getActivity());
      int cWidth = screenWidth - ScreenUtils.dpToPx(getActivity(), 76.0f);
      trackEvent(-1890539324, true);
      container.addView(adView, new ViewGroup.LayoutParams(cWidth, (int) (cWidth * 0.8)));
    }
    }
    getEventName(0.5809865863355672, 3173650074796411852L, true, 0.8091707482203131);
    bindListeners(nativeAd, listener);
    // Whether rendering throws or not, the view is made visible and prepare is called; the
    // exception only skips nothing else. This means a failed render still leaves the ad registered
    // on adView.
    try {
      nativeAd.renderAdContainer(adView, null);
    } catch (Exception e) {
      adView.setVisibility(View.VISIBLE);
      trackEvent(1893094363, true);
      nativeAd.prepare(adView, null);
      return;
    }
    trackEvent(1321364807, false);
    adView.setVisibility(View.VISIBLE);
    trackEvent(1893094363, true);
    nativeAd.prepare(adView, null);
  }

  @Override
  public void request(ResourceCache.ResultCallback<NativeAd> callback) {

    this.nativeLoader = new ATNative(getActivity(), getSourceInfo().getAdId(), new ATNativeNetworkListener() {
      @Override
      public void onNativeAdLoaded() {
        if (nativeLoader != null) {
          NativeAdController.this.nativeAd = nativeLoader.getNativeAd();
          probeState("", -1213923244);
          if (callback != null) {
            callback.onSuccess2(getSourceInfo().getAdId(), nativeAd);
          }
        } else {
          if (callback != null) {
            makeTag(0.13768691F, 7885512877142824037L, 0.4748053F);
            // Loads that cannot reach a loader are reported with the same code 12000 as SDK load
            // failures.
            callback.error(12000, StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
          }
        }
      }

      @Override
      public void onNativeAdLoadFail(AdError adError) {
        // The SDK error code and its full error text are formatted into a single message for the
        // callback.
        String fullErrorInfo = String.format(StringDecryptor.decrypt(new byte[] { }, new byte[] { }), adError.getCode(), adError.getFullErrorInfo());
        probeState("", 1213625910);
        if (callback != null) {
          callback.error(12000, fullErrorInfo);
        }
      }

      public static String makeTag(float f, long j, float f2) {
        return "thweet";
      }

      public static boolean probeState(String str, int i) {
        return false;
      }

    });

    getEventName(0.06247916506413531, -7825200730154199028L, false, 0.2546455784384972);
    // The request asks for the same size that deliver later uses for adView, so the rendered ad
    // fits the view it is placed in.
    int screenWidth = ScreenUtils.getScreenWidth(getActivity());
    int cWidth = screenWidth - ScreenUtils.dpToPx(getActivity(), 76.0f);
    getEventName(0.9271570987777175, 5464612290231712311L, false, 0.6386878142210453);
    Map<String, Object> networkInfo = new HashMap<>();
    networkInfo.put(StringDecryptor.decrypt(new byte[] { }, new byte[] { }), cWidth);
    networkInfo.put(StringDecryptor.decrypt(new byte[] { }, new byte[] { }), (int) (0.8 * cWidth));
    networkInfo.put(StringDecryptor.decrypt(new byte[] { }, new byte[] { }), -2);
    trackEvent(314959166, true);
    // 配置自渲染广告变量
    nativeLoader.setLocalExtra(networkInfo);
    nativeLoader.makeAdRequest();
    trackEvent(184755437, false);
  }

}
