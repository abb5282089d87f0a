// Stand-in for the vivo ad SDK's base loader, same package as the SDK's relocated VivoAdLoader (SDK not on Maven Central):
// holds the request's params and callbacks; no network, so no ad list ever arrives and a load error goes to the callback.
package app.ad.vivo;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

import java.util.HashMap;
import java.util.List;

import app.adcore.AdError2;
import app.adcore.AdParams;

public abstract class BaseAdLoader {
    public Activity activity;
    public AdParams adParams;
    public String slotId;
    public String adToken;
    public AdCallback callback;
    public VideoCallback videoCallback;
    public SparseArray<String> adTypeMap = new SparseArray<>();

    public BaseAdLoader(Context context, AdParams params) {
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.adParams = params;
    }

    public abstract void loadAd();

    public abstract void onActivityResumed(Activity activity);

    public abstract String getAdSource();

    public abstract boolean isAutoPlay();

    public abstract void onAdSwitch(int state);

    public abstract void onVideoProgress(int currentPos, int duration);

    public abstract int getAdStatus();

    public abstract void onAdLoaded(List<b> adList, long timeTick);

    public void onAdError(AdError error) {
        if (callback != null) {
            callback.onAdError(new AdError2(error.getCode(), error.getMessage()));
        }
    }

    public void reportSlot(int type, int step, int code, boolean success, HashMap<String, String> params) {
    }

    public void bindAdList(List<b> adList) {
    }

    public void onDestroy() {
        callback = null;
        videoCallback = null;
    }
}
