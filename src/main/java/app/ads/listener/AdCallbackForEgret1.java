/*
 * Has the same splash-listener shape as the activity variant, but the one-argument result goes to
 * an AdTipCallback's onSplashResult. The message-bearing result, error, show, click and skip
 * events go to SplashCallbacks with this instance as source.
 */
package app.ads.listener;

import pub.core.egret.ui.main.EgretGameActivity.AdTipCallback;

import app.callback5.JsBridge;
import app.callback5.SplashCallbacks;

public final class AdCallbackForEgret1 implements JsBridge.SplashListener {public final AdTipCallback owner;

    /**
     * The owner is final and set only here, so each instance reports to one callback for its whole
     * life.
     */
    public AdCallbackForEgret1(AdTipCallback owner) { this.owner = owner;
    }

    @Override
    public final void onResponse(boolean success) { owner.onSplashResult(success);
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
