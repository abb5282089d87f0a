package pub.core.egret.view.advert_view;

import android.app.Activity;
import android.widget.FrameLayout;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * The feed advert the game asks for, laid over the game. Minimal: it holds the game's advert
 * event; loading the feed into it is the banner/feed views' own work.
 */
public class FeedAdvertView extends FrameLayout {

    private final ShowAdvertViewEvent advert;

    public FeedAdvertView(Activity activity, ShowAdvertViewEvent advert) {
        super(activity);
        this.advert = advert;
    }

    /**
     * The game asks the shown feed to run on its own: the held event is marked so.
     */
    public void startRunner() {
        advert.gotoAutoClicked();
    }
}
