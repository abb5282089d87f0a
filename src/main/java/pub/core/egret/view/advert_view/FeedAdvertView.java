package pub.core.egret.view.advert_view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.loader.AdHelper;
import ads2.FeedAdCallbackAdapter;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * The feed advert the game asks for, laid over the game: it sits where the event says and, once on
 * the game, loads the feed of the event's ad code into itself.
 */
public class FeedAdvertView extends FrameLayout {

    private final ShowAdvertViewEvent advert;

    public FeedAdvertView(Activity activity, ShowAdvertViewEvent advert) {
        super(activity);
        this.advert = advert;
        setTranslationX(advert.posX);
        setTranslationY(advert.posY);
        setPadding(advert.margin, 0, advert.margin, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdHelper.loadFeedAdSimple((Activity) getContext(), 0, this, advert.adCode, new FeedAdCallbackAdapter() {
        });
    }

    /**
     * The game asks the shown feed to run on its own: the held event is marked so.
     */
    public void startRunner() {
        advert.gotoAutoClicked();
    }
}
