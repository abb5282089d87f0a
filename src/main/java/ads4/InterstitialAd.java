/*
 * Interstitial contract: both the load and show methods take a host ViewGroup and a non-null
 * InterstitialListener, showInterstitial adds a boolean flag, and the listener's callbacks are
 * marked @MainThread.
 */
package ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAd {
 void loadInterstitialView(ViewGroup container, @NonNull InterstitialListener listener);
 void showInterstitial(ViewGroup hostContainer, @NonNull InterstitialListener listener, boolean state);
 void dismissInterstitial();

 interface InterstitialListener {
  //展示中（展现上报）
  @MainThread
  void onAdShow();
  @MainThread
  //展示中（点击上报）
  void onAdClicked();
  //展示错误
  @MainThread
  void onError(int code, String msg);
 }
}
