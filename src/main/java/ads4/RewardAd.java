/*
 * Reward ad contract: loadReward and showReward report show, error, close with AdCacheInfo, skip
 * and click through RewardListener.
 */
package ads4;

import ad.reward.model.AdCacheInfo;

public interface RewardAd {
 void loadReward(RewardListener listener);

 interface RewardListener {
  void onAdShow(String msgId);//渲染成功回调
  void onError(int code, String error);
  void onAdClose(AdCacheInfo adCacheInfo);
  void onSkippedVideo();
  void onClick();
 }
 void showReward(RewardListener listener, boolean reload);
}
