package pub.core.egret.view.advert_view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.loader.AdHelper;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * The banner advert the game asks for, laid over the game: it sits where the event says and, once
 * on the game, loads the banner of the event's ad code into itself.
 */
public class BannerAdvertView extends FrameLayout {

    private final ShowAdvertViewEvent advert;

    public BannerAdvertView(Activity activity, ShowAdvertViewEvent advert) {
        super(activity);
        this.advert = advert;
        setTranslationX(advert.posX);
        setTranslationY(advert.posY);
        setPadding(advert.margin, 0, advert.margin, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdHelper.showBannerAd((Activity) getContext(), advert.adCode, this, null);
    }

    /**
     * The game asks the shown banner to run on its own: the held event is marked so.
     */
    public void startBackgroundRun() {
        advert.gotoAutoClicked();
    }
}
