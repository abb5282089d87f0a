/*
 * Slot-keyed ad cache contract with one load method per ad format, each taking a slot id and
 * reporting through CacheListener, plus queries for readiness, loading, caching and per-format
 * presence; getCachedAd also takes an int ad type.
 */
package ads4;

import ad.reward.model.EcpmResult;

public interface AdCache {
 /**
  * Loaders return AdCache, so several loads can be chained in one expression.
  */
 AdCache loadDraw(String slotId, CacheListener listener);
 AdCache loadFeed(String slotId, CacheListener listener);
 AdCache loadBanner(String slotId, CacheListener listener);
 AdCache loadNative(String slotId, CacheListener listener);
 AdCache loadFullScreen(String slotId, CacheListener listener);
 AdCache loadInterstitial(String slotId, CacheListener listener);
 AdCache loadRewarded(String slotId, CacheListener listener);
 AdCache loadSplash(String slotId, boolean showLogo, CacheListener listener);
 EcpmResult getCachedAd(int adType, String slotId);
 boolean isReady(String slotId);
 boolean isLoading(String slotId);
 boolean isCached(String slotId);
 boolean hasInterstitial(String slotId);
 boolean hasRewarded(String slotId);
 boolean hasSplash(String slotId);
 boolean hasNative(String slotId);

 interface CacheListener {
  void onSuccess();
  void onError(int code, String msg);
 }
}
