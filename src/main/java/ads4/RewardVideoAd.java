/*
 * Reward video contract: loadRewardVideo needs a non-null listener, and showRewardVideo adds a
 * boolean flag; RewardVideoListener reports show, error, reward verification, click and skip, and
 * every callback is marked @MainThread.
 */
package ads4;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardVideoAd {
 void loadRewardVideo(@NonNull RewardVideoListener listener);
 void showRewardVideo(RewardVideoListener listener, boolean state);

 interface RewardVideoListener {
  @MainThread
  void onAdShow(String msgId);

  @MainThread
  void onError(int code, String error);

  @MainThread
  void onRewardVerify(String info);

  @MainThread
  void onAdClicked();

  @MainThread
  void onSkip();
 }
}
