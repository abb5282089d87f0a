package mixad;

import ads4.RewardAd;

/**
 * A mix video ready to load and show; the listener hears which ad showed and when it closed.
 */
public class MixVideoAd {
    private final RewardAd rewardAd;

    public interface Listener extends RewardAd.RewardListener {
    }

    MixVideoAd(RewardAd rewardAd) {
        this.rewardAd = rewardAd;
    }

    public void show(Listener listener) {
        rewardAd.loadReward(listener);
    }
}
