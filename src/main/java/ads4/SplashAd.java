/*
 * Splash contract: an ad is loaded into or shown in a ViewGroup with a non-null SplashListener and
 * released with destroy; showSplash adds a boolean flag.
 */
package ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAd {
 void loadSplashView(ViewGroup container, @NonNull SplashListener listener);
 void showSplash(ViewGroup container, @NonNull SplashListener listener, boolean state);
 void destroy();

 interface SplashListener {
  @MainThread
  void onError(int code, String msg);

  @MainThread
  void onAdShow(String msg, String code);

  @MainThread
  void onAdClose();

  @MainThread
  void onAdClicked();

  void onTimeout();
  void onSkip();
 }
}
