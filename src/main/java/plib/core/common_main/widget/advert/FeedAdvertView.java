package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.loader.AdHelper;
import ads2.FeedAdCallbackAdapter;
import ads4.InterstitialAd;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * The feed advert a web page asks for, laid over the page: it sits where the request says and,
 * once on the page, loads the feed of the request's ad code into itself, telling the page's listener.
 */
public class FeedAdvertView extends FrameLayout {

    private final AdvertViewModel advert;
    private InterstitialAd.InterstitialListener listener;

    public FeedAdvertView(Activity activity, AdvertViewModel advert) {
        super(activity);
        this.advert = advert;
        setTranslationX(advert.posX);
        setTranslationY(advert.posY);
        setPadding((int) advert.margin, 0, (int) advert.margin, 0);
    }

    public void setListen(InterstitialAd.InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdHelper.loadFeedAdSimple((Activity) getContext(), 0, this, advert.adCode, new FeedAdCallbackAdapter() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void startPlayback() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }
}
