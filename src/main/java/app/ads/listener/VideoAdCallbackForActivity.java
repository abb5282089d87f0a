package app.ads.listener;

import pub.core.egret.ui.main.EgretGameActivity;

import app.callback5.VideoCallbacks;
import app.callback5.JsBridge;

/**
 * onResponse is the only event passed to the activity, as onActionDoneWith; show, bar click,
 * skip and reward go to VideoCallbacks with this as source.
 */
public final class VideoAdCallbackForActivity implements JsBridge.VideoListener { public final EgretGameActivity activity;

    public VideoAdCallbackForActivity(EgretGameActivity activity) { this.activity = activity;
    }

    @Override
    public final void onResponse(boolean success, String errorMsg) { activity.onActionDoneWith(success,errorMsg);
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
