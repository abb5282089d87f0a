// Stand-in for the vivo ad SDK's rewarded video, imported as vivoad.VivoRewardVideoAd (SDK not on Maven Central): a load reports ready, a show reports shown, rewarded, then closed; no network.
package vivoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import vivocore.VivoAdParams;

public class VivoRewardVideoAd {
    private final VivoAdParams adParams;
    private final VivoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoRewardVideoAd(Activity activity, VivoAdParams adParams, VivoAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void load() {
        handler.post(listener::onAdReady);
    }

    public void show(Activity activity) {
        handler.post(() -> {
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    // No network bid set a price.
    public int getPrice() {
        return 0;
    }
}
