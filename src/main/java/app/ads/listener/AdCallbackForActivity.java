/*
 * Adapts splash-ad events for an EgretGameActivity. The one-argument result goes straight to the
 * activity's onPageDoneWith. The result-with-message, error, show, click and skip events go to
 * SplashCallbacks with this listener as the source.
 */
package app.ads.listener;

import pub.core.egret.ui.main.EgretGameActivity;

import app.callback5.JsBridge;
import app.callback5.SplashCallbacks;

/** 广告监听桥接实现——将广告框架事件转发给 Activity */
public final class AdCallbackForActivity implements JsBridge.SplashListener { public final EgretGameActivity activity;

    public AdCallbackForActivity(EgretGameActivity activity) { this.activity = activity;
    }
    /**
     * Only this overload reaches the activity; the two-argument onResponse below does not call it.
     */
    @Override
    public final void onResponse(boolean success) { activity.onPageDoneWith(success);
    }
    @Override
    public void onResponse(boolean success, String errorMsg) { SplashCallbacks.notifyResponse(this,success,errorMsg);
    }
    @Override
    public void onError(int errorCode, String errorMsg) { SplashCallbacks.notifyError(this,errorCode,errorMsg);
    }
    @Override
    public void onAdShow() { SplashCallbacks.notifyAdShow(this);
    }

    @Override
    public void onAdClicked() { SplashCallbacks.notifyAdClicked(this);
    }
    @Override
    public void onSkip() { SplashCallbacks.notifySkip(this);
    }

}
