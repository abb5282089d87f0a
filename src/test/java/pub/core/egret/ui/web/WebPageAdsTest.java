/*
 * Opens MyWebViewActivity as the app does, with an ad config parsed from JSON, then drives the
 * page bridge's ad calls. It checks their visible effect: the loading cover left on top of the
 * content view, the splash loader's cache state, and the number of views under the content root.
 * setUp installs the config on the AdSdkManager singleton before the page is built, so the page
 * and its bridge see it; tearDown clears it.
 */
package pub.core.egret.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.popup.LoadingViewFactory;
import ad.reward.model.AdConfigResponse;
import ads.sdkinit.AdSdkManager;
import ads4.AdCache;
import ads4.AdSdk;
import app.callback6.WebViewBridge;
import app.device2.GsonUtil;
import app.pub.PubService;
import app.settings.StringDecryptor;
import plib.core.common.bean.WebConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * A web page's ad calls through the page bridge. The platform names and advert types are hidden in
 * this build, so no platform serves the page's codes and no advert type matches.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageAdsTest {

    /**
     * Every ad type is enabled under top_unEnable, and the one platform entry has an empty channel
     * and placeholder ids for feed, interaction, reward and fullscreen.
     */
    private static final String AD_CONFIG = "{\"status\":0,\"model\":{"
            + "\"top_unEnable\":{\"feedEnable\":1,\"interactionEnable\":1,\"rewardEnable\":1,\"fullscreenEnable\":1},"
            + "\"platform\":[{\"channel\":\"\",\"feed\":\"feed_id\",\"interaction\":\"inter_id\","
            + "\"reward\":\"reward_id\",\"fullscreen\":\"full_id\"}]}}";

    private MyWebViewActivity page;
    private WebViewBridge bridge;

    @Before
    public void setUp() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
        AdSdkManager.getInstance().setAdConfig(GsonUtil.fromJson(AD_CONFIG, AdConfigResponse.class).getModel());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PubService.getUiService().startWeb(home, new WebConfig().setUrl("https://example.com/task").setTitle("Task"));
        // Consumes the intent the UI service started from home and builds the page from it.
        page = Robolectric.buildActivity(MyWebViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        bridge = (WebViewBridge) shadowOf(page.getWebView()).getJavascriptInterface("");
    }

    @After
    public void tearDown() {
        AdSdkManager.getInstance().setAdConfig(null);
    }

    /**
     * android.R.id.content is the frame that holds the activity's layout and any view added over
     * it.
     */
    private ViewGroup content() {
        return page.findViewById(android.R.id.content);
    }

    /**
     * Counts the view itself plus all its descendants: a leaf gives 1, and a group with two leaf
     * children gives 3. Comparing totals catches a view added or removed anywhere in the tree.
     */
    private static int viewsIn(View view) {
        int count = 1;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += viewsIn(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void mixVideoCoversThePageWhileTheTwoAdsBidAndUncoversItWhenTheBidEnds() {
        bridge.openMixVideoAd("web_reward", "web_full");
        shadowOf(Looper.getMainLooper()).idle();

        // The last child of content is the one added most recently, so the cover lies over the
        // page; GONE shows it was hidden once the bid ended.
        View cover = content().getChildAt(content().getChildCount() - 1);
        assertEquals(LoadingViewFactory.GlobalLoadingStatusView.class, cover.getClass());
        assertEquals(View.GONE, cover.getVisibility());
    }

    @Test
    public void adsCachedByThePageStayUncachedWhenNoPlatformServesTheirCodes() {
        bridge.cacheVideo("web_reward");
        bridge.cacheInteraction("web_inter");
        bridge.cacheFullscreen("web_full");
        bridge.cacheMixVideo("web_reward", "web_full");
        // Ten seconds of idle time let delayed loads and timeouts run before the cache is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // The cache for this page is read through the splash loader, and each kind of check must
        // come back false.
        AdCache cache = AdSdk.getSplashLoader().createCache(page);
        assertFalse(cache.isCached("web_reward"));
        assertFalse(cache.hasSplash("web_inter"));
        assertFalse(cache.isLoading("web_full"));
    }

    @Test
    public void advertAskedInAPositionOfAHiddenTypeAddsNoViewAndClosingItRemovesNone() {
        // Baseline taken before any call; both later counts are compared with it.
        int views = viewsIn(content());

        bridge.loadAdvertViewInPos("{\"id\":\"1\",\"adType\":\"banner\",\"adCode\":\"web_banner\",\"posY\":100}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views, viewsIn(content()));

        bridge.closeAdvertViewInPos("banner");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views, viewsIn(content()));
    }
}
