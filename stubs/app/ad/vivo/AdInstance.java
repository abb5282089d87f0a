// Stand-in for the vivo ad SDK's single ad, same package as the SDK's relocated VivoAdLoader (SDK not on Maven Central): holds what the loader sets; no network, nothing plays.
package app.ad.vivo;

import android.app.Activity;

import com.vivo.ad.model.b;

import app.adcore.AdParams;
import app.adcore.AdRequestHelper;

public abstract class AdInstance {
    public final Activity activity;
    public final AdParams adParams;
    public AdRequestHelper requestHelper;
    public String codeId;
    public String slotId;
    public String adToken;
    public b adData;
    public long loadTime;
    public AdCallback adCallback;
    public VideoCallback videoCallback;

    public AdInstance(Activity activity, AdParams adParams) {
        this.activity = activity;
        this.adParams = adParams;
    }

    public void setRequestHelper(AdRequestHelper requestHelper) {
        this.requestHelper = requestHelper;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setAdToken(String adToken) {
        this.adToken = adToken;
    }

    public void bindData(b adData, long timeTick) {
        this.adData = adData;
    }

    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public void setVideoCallback(VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void load() {
    }

    public void prepare() {
    }

    public void onActivityResumed(Activity activity) {
    }

    public String getAdSource() {
        return "";
    }

    public void onAdSwitch(int state) {
    }

    public void onVideoProgress(int currentPos, int duration) {
    }

    public int getAdStatus() {
        return adData == null ? -3 : 0;
    }

    public void onDestroy() {
        adCallback = null;
        videoCallback = null;
    }
}
