package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.loader.AdHelper;
import ads4.BannerAd;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * The banner advert a web page asks for, laid over the page: it sits where the request says and,
 * once on the page, loads the banner of the request's ad code into itself, telling the page's listener.
 */
public class BannerAdvertView extends FrameLayout {

    private final AdvertViewModel advert;
    private BannerAd.BannerListener listener;

    public BannerAdvertView(Activity activity, AdvertViewModel advert) {
        super(activity);
        this.advert = advert;
        setTranslationX(advert.posX);
        setTranslationY(advert.posY);
        setPadding((int) advert.margin, 0, (int) advert.margin, 0);
    }

    public void setListen(BannerAd.BannerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdHelper.showBannerAd((Activity) getContext(), advert.adCode, this, listener);
    }
}
