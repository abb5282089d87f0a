/*
 * Callback interface that delivers a NewcomerRewardModel through onReward.
 */
package app.reward.api;

import plib.core.newcomer.bean.NewcomerRewardModel;

/** 新人奖励监听器 */
public interface NewcomerRewardListener {
    void onReward(NewcomerRewardModel model);
}
