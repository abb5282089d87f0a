package reward;

import app.callback5.JsBridge;
import app.callback5.VideoCallbacks;
import plib.core.newcomer.ui.v1.NewcomerCheckinRewardResultDialogV1;

/**
 * 签到奖励结果弹窗的激励视频回调: 视频结束后把结果交回弹窗
 */
public final class RewardCallback implements JsBridge.VideoListener {
    public final NewcomerCheckinRewardResultDialogV1 dialog;
    public final String token;

    public RewardCallback(NewcomerCheckinRewardResultDialogV1 dialog, String token) {
        this.dialog = dialog;
        this.token = token;
    }

    @Override
    public void onVideoShow(String adId) {
        VideoCallbacks.notifyVideoShow(this, adId);
    }

    @Override
    public void onRewardVerify() {
        VideoCallbacks.notifyRewardVerify(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoCallbacks.notifyVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        VideoCallbacks.notifyVideoSkip(this);
    }

    @Override
    public void onResponse(boolean success, String message) {
        dialog.onResult(token, success, message);
    }
}
