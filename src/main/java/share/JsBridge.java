package share;

import android.app.Activity;

import ads.loader.AdHelper;

import ads2.AdRequestBuilder;

import ads4.AdDisplayRegistrar;

import zenladex.HostCallback;

/**
 * The advert bridge of the browser pages: shows the video advert a page's ad request asks for.
 */
public class JsBridge {

    private HostCallback webPage;

    public JsBridge(HostCallback webPage) {
        this.webPage = webPage;
    }

    public void setWebPage(HostCallback webPage) {
        this.webPage = webPage;
    }

    /**
     * Shows the advert of this type and code over the page's activity.
     */
    public void showVideoAdWithType(int adType, String adCode, AdDisplayRegistrar.DisplayCallback callback) {
        Activity activity = webPage == null ? null : webPage.getActivity2();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AdHelper.showFullScreenAd(activity, adType, new AdRequestBuilder().setSlotId(adCode), callback);
    }
}
