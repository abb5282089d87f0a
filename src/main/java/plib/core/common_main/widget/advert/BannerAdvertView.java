package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.widget.FrameLayout;

import ads4.BannerAd;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * The banner advert a web page asks for, laid over the page. Minimal: it holds the page's advert
 * request and listener; loading the banner into it is the banner/feed views' own work.
 */
public class BannerAdvertView extends FrameLayout {

    private final AdvertViewModel advert;
    private BannerAd.BannerListener listener;

    public BannerAdvertView(Activity activity, AdvertViewModel advert) {
        super(activity);
        this.advert = advert;
    }

    public void setListen(BannerAd.BannerListener listener) {
        this.listener = listener;
    }
}
