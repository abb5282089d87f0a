/*
 * Native ad contract: loadNativeAd with a listener, registerViewForInteraction to bind click,
 * creative and detail view lists together with the TTNativeAd interaction listener and mediation
 * view binder, plus destroyNativeAd.
 */
package ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdView2 {
 void loadNativeAd(NativeAdListener listener);
 void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> detailViews, TTNativeAd.AdInteractionListener interactionListener, IMediationViewBinder iMediationViewBinder);
 void destroyNativeAd();

 interface NativeAdListener {
  /**
   * The type parameter is chosen at each call, so implementations can pass any ad object and the
   * listener receives it without a cast.
   */
  @MainThread
  <T> void onAdShow(T ad);

  @MainThread
  void onError(int code, String error);
  @MainThread
  void onAdClicked();
 }
}
