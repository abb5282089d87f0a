/*
 * Video-ad listener that hands the final success flag and message to an AdTipCallback's
 * onVideoResult. Show, bar-click, skip and reward-verify events go to VideoCallbacks with this
 * instance as the source.
 */
package app.ads.listener;

import pub.core.egret.ui.main.EgretGameActivity.AdTipCallback;

import app.callback5.VideoCallbacks;
import app.callback5.JsBridge;

public final class VideoAdCallbackForEgret1 implements JsBridge.VideoListener { public final AdTipCallback owner;

    public VideoAdCallbackForEgret1(AdTipCallback owner) { this.owner = owner;
    }

    /**
     * The message is passed on unchanged, whether success is true or false.
     */
    @Override
    public final void onResponse(boolean success, String errorMsg) { owner.onVideoResult(success,errorMsg);
    }

    @Override
    public void onVideoShow(String msg) { VideoCallbacks.notifyVideoShow(this,msg);
    }

    @Override
    public void onAdVideoBarClick() { VideoCallbacks.notifyVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() { VideoCallbacks.notifyVideoSkip(this);
    }

    @Override
    public void onRewardVerify() { VideoCallbacks.notifyRewardVerify(this);
    }

}
