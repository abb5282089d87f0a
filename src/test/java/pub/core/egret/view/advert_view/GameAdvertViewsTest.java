package pub.core.egret.view.advert_view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.sdkinit.AdSdkManager;
import ads4.AdSdkTestStart;
import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * The banner and feed the game lays over itself, made and added to the game's root as
 * EgretGameActivity.onShowAdvertEvent does (its advert types are hidden, so the test makes them):
 * each sits where the event says and loads its ad code into itself.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAdvertViewsTest {

    private static final String AD_CONFIG = "{\"status\":0,\"model\":{\"top_unEnable\":{\"bannerEnable\":1},"
            + "\"platform\":[{\"channel\":\"\",\"banner\":\"banner_id\"}]}}";

    @After
    public void tearDown() {
        AdSdkManager.getInstance().setAdConfig(null);
    }

    @Test
    public void bannerShowsItsCodeWhereTheGameAsksAndAFeedWithoutAnAdStaysEmpty() {
        AdSdkTestStart.startWithConfig(AD_CONFIG);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout root = new RelativeLayout(game);
        game.setContentView(root);

        BannerAdvertView banner = new BannerAdvertView(game, new ShowAdvertViewEvent(20, 300, 0, "game_banner", "banner"));
        root.addView(banner);
        FeedAdvertView feed = new FeedAdvertView(game, new ShowAdvertViewEvent(0, 600, 0, "game_feed", "feed"));
        root.addView(feed);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(20f, banner.getX(), 0f);
        assertEquals(300f, banner.getY(), 0f);
        assertEquals(1, banner.getChildCount());
        assertEquals(0, feed.getChildCount());
    }
}
