/*
 * Banner contract: showBanner takes a host ViewGroup and a BannerListener, whose five callbacks
 * are all marked @MainThread.
 */
package ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerAd {
 interface BannerListener {
  @MainThread
  void onError(int code, String message);

  @MainThread
  void onAdReady();

  @MainThread
  void onAdShow();

  @MainThread
  void onAdClose();

  @MainThread
  void onAdClicked();
 }

 void showBanner(ViewGroup container, BannerListener listener);
 void destroyBanner();
}
