/*
 * Ad loading contract: loadAdWithCache adds a boolean cache flag, and events arrive through
 * AdListener2.
 */
package ads4;

public interface AdLoader {
 void loadAd(AdListener2 listener);
 void loadAdWithCache(AdListener2 listener, boolean cache);

 interface AdListener2 {
  void onAdVideoBarClick();
  void onSkippedVideo();
  void onAdLoaded(String msg);
  void onError(int code, String msg);
  void onAdShow(String msg);
 }
}
