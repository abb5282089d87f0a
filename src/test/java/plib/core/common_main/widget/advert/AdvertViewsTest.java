/*
 * Builds a banner advert view and a feed advert view by hand on a plain activity, starts the ad
 * SDK with a small config, and records what each view reports to its listener. One idle of the
 * main looper is enough for the feed to report error 404 and the banner to report a show, placed
 * at the model's posY.
 */
package plib.core.common_main.widget.advert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.sdkinit.AdSdkManager;
import ads4.AdSdkTestStart;
import ads4.BannerAd;
import ads4.InterstitialAd;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * The banner and feed a web page lays over itself, made and added as BaseWebViewActivity.showAdvert
 * does (its advert types are hidden, so the test makes the views itself): each loads its ad code and
 * tells the page's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertViewsTest {

    /**
     * Read by AdSdkTestStart.startWithConfig: status 0, a bannerEnable flag of 1, and one platform
     * entry that has a banner code and no feed entry.
     */
    private static final String AD_CONFIG = "{\"status\":0,\"model\":{\"top_unEnable\":{\"bannerEnable\":1},"
            + "\"platform\":[{\"channel\":\"\",\"banner\":\"banner_id\"}]}}";

    /**
     * Listener events in arrival order; the assertion compares the exact list, so an extra or
     * reordered callback fails the test.
     */
    private final List<String> heard = new ArrayList<>();

    @After
    public void tearDown() {
        // AdSdkManager is a singleton, so the config set by startWithConfig would otherwise carry
        // into later tests.
        AdSdkManager.getInstance().setAdConfig(null);
    }

    /**
     * Every advert gets posY 100, which the test later reads back as the banner's y.
     */
    private static AdvertViewModel advert(String adCode) {
        AdvertViewModel advert = new AdvertViewModel();
        advert.adCode = adCode;
        advert.posY = 100;
        return advert;
    }

    @Test
    public void bannerAndFeedLoadTheirCodesAndTellThePage() {
        AdSdkTestStart.startWithConfig(AD_CONFIG);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(page);
        page.setContentView(root);

        BannerAdvertView banner = new BannerAdvertView(page, advert("web_banner"));
        // The listener is set before the view is added to the root, so it is in place for anything
        // the view reports once attached.
        banner.setListen(new BannerAd.BannerListener() {
            @Override
            public void onError(int code, String message) {
                heard.add("banner error " + code);
            }

            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {
                heard.add("banner show");
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdClicked() {
            }
        });
        root.addView(banner);
        FeedAdvertView feed = new FeedAdvertView(page, advert("web_feed"));
        feed.setListen(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
                heard.add("feed show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String msg) {
                heard.add("feed error " + code);
            }
        });
        root.addView(feed);
        // A single idle runs what both views queued; the expected order is the feed's error first,
        // then the banner's show.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("feed error 404", "banner show"), heard);
        assertEquals(100f, banner.getY(), 0f);
        // After its show, the banner holds exactly one child view.
        assertEquals(1, banner.getChildCount());
    }
}
