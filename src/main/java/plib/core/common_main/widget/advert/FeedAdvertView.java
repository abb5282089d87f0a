package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.widget.FrameLayout;

import ads4.InterstitialAd;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * The feed advert a web page asks for, laid over the page. Minimal: it holds the page's advert
 * request and listener; loading the feed into it is the banner/feed views' own work.
 */
public class FeedAdvertView extends FrameLayout {

    private final AdvertViewModel advert;
    private InterstitialAd.InterstitialListener listener;

    public FeedAdvertView(Activity activity, AdvertViewModel advert) {
        super(activity);
        this.advert = advert;
    }

    public void setListen(InterstitialAd.InterstitialListener listener) {
        this.listener = listener;
    }
}
