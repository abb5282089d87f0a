package pub.core.egret.view.advert_view;

import android.app.Activity;
import android.widget.FrameLayout;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * The banner advert the game asks for, laid over the game. Minimal: it holds the game's advert
 * event; loading the banner into it is the banner/feed views' own work.
 */
public class BannerAdvertView extends FrameLayout {

    private final ShowAdvertViewEvent advert;

    public BannerAdvertView(Activity activity, ShowAdvertViewEvent advert) {
        super(activity);
        this.advert = advert;
    }

    /**
     * The game asks the shown banner to run on its own: the held event is marked so.
     */
    public void startBackgroundRun() {
        advert.gotoAutoClicked();
    }
}
