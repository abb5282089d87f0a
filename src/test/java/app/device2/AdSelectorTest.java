/*
 * Checks AdSelector's id lookup and daily counters, and the interstitial loader's limit and off
 * checks, against configs built from one JSON template. loadConfig fills the template's %s with
 * extra model fields, parses it with GsonUtil and installs the model in the AdSdkManager
 * singleton. Local ad settings go in through SdkInitializer.attachListener. tearDown undoes all
 * three kinds of state, because each outlives a test: it clears the config, attaches an empty
 * local config and resets the counters of types 4 and 5.
 */
package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ad.reward.model.AdConfigResponse;
import ad.reward.model.AdInfo2;
import ad.reward.model.AdRewardConfig;

import ads.sdkinit.AdSdkManager;

import ads4.AdConfig2;
import ads4.AdSdk;

import app.ads3.SdkInitializer;

/**
 * The rules the ads rest on: which platform id an ad code gets from the ad config, the day's show
 * counts and the limits of the config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSelectorTest {

    // The platform names are hidden in this build, so the config's platforms carry the hidden name.
    private static final String CONFIG = "{\"status\":0,\"model\":{"
            + "\"position\":[{\"code\":\"game_reward\",\"type\":4,\"csj\":\"pos_reward_id\",\"csjRenderType\":2,"
            + "\"priority2020\":{\"csj\":3}}],"
            + "\"top_unEnable\":{\"rewardEnable\":1,\"fullscreenEnable\":0},"
            + "\"platform\":[{\"channel\":\"\",\"reward\":\"plat_reward_id\",\"fullscreen\":\"plat_full_id\"}]%s}}";

    @After
    public void tearDown() {
        AdSdkManager.getInstance().setAdConfig(null);
        // An empty AdConfig2 replaces any local reward id a test attached; without it, later tests
        // would still get local_reward_id.
        SdkInitializer.attachListener((Application) RuntimeEnvironment.getApplication(), new AdConfig2.Builder().build());
        AdSelector.resetCounter(4);
        AdSelector.resetCounter(5);
    }

    private static void loadConfig(String extra) {
        // The extra text fills %s; for example, ",\"off\":1" makes the model end with off set to
        // 1, and an empty extra leaves the template as it is.
        AdConfigResponse response = GsonUtil.fromJson(String.format(CONFIG, extra), AdConfigResponse.class);
        AdSdkManager.getInstance().setAdConfig(response.getModel());
    }

    @Test
    public void adCodeGetsItsPositionIdElseThePlatformIdOfTheTypesItEnables() {
        loadConfig("");

        // game_reward has its own type 4 position entry, so its id and render type 2 come from
        // there.
        AdInfo2 positioned = AdSelector.fetchAd("game_reward", 4);
        assertEquals("pos_reward_id", positioned.getAdId());
        assertEquals(2, positioned.getRenderType());

        // An unlisted code falls back to the platform id for its type; type 5 gets null because
        // fullscreenEnable is 0.
        assertEquals("plat_reward_id", AdSelector.fetchAd("other_code", 4).getAdId());
        assertNull(AdSelector.fetchAd("other_code", 5));
    }

    @Test
    public void switchToSendsEveryCodeToTheFallbackPlatform() {
        // With switchTo set, even game_reward skips its position entry, and type 5 gets the
        // full-screen id although fullscreenEnable is 0.
        loadConfig(",\"switchTo\":1");

        assertEquals("plat_reward_id", AdSelector.fetchAd("game_reward", 4).getAdId());
        assertEquals("plat_full_id", AdSelector.fetchAd("game_reward", 5).getAdId());
    }

    @Test
    public void locallyConfiguredRewardIdComesBeforeTheServerConfig() {
        loadConfig("");
        AdRewardConfig local = new AdRewardConfig.Builder().setReward("local_reward_id").build();
        SdkInitializer.attachListener((Application) RuntimeEnvironment.getApplication(),
                new AdConfig2.Builder().setMediaInfo(local).build());

        // The local reward id wins for type 4 only; type 5 still gets the position's id.
        assertEquals("local_reward_id", AdSelector.fetchAd("game_reward", 4).getAdId());
        assertEquals("pos_reward_id", AdSelector.fetchAd("game_reward", 5).getAdId());
    }

    @Test
    public void aLocalAdGetsThePlainStyleBeforeTheServerConfigArrives() {
        AdRewardConfig local = new AdRewardConfig.Builder().setReward("local_reward_id").build();
        SdkInitializer.attachListener((Application) RuntimeEnvironment.getApplication(),
                new AdConfig2.Builder().setMediaInfo(local).build());

        AdInfo2 ad = AdSelector.fetchAd("game_reward", 4);
        assertEquals("local_reward_id", ad.getAdId());
        // No server config is loaded, so the style is 0.
        assertEquals(0, AdSelector.getOriginalityStyle("game_reward", ad.getChannel()));
    }

    @Test
    public void showsOfRewardedAndFullScreenVideosCountTowardsTheDayLimit() {
        loadConfig(",\"template\":{\"riskIndicator\":{\"limit\":3}}");

        AdSelector.saveCount(4);
        AdSelector.saveCount(4);
        AdSelector.saveCount(3);
        // Types 4 and 5 are counted, and type 3 is not, reading -1; two counted shows stay under
        // the limit of 3.
        assertEquals(2, AdSelector.getCounter(4));
        assertEquals(-1, AdSelector.getCounter(3));
        assertFalse(AdSdk.getInterstitialLoader().isOverLimit());

        AdSelector.saveCount(5);
        // The show of type 5 is the third counted one (2 of type 4 plus 1 of type 5), which
        // reaches the limit of 3.
        assertTrue(AdSdk.getInterstitialLoader().isOverLimit());
    }

    @Test
    public void configThatSwitchesAdsOffBlocksThem() {
        loadConfig(",\"off\":1");

        // off set to 1 blocks the loader; reloading without it unblocks, so the check reads the
        // current config each time.
        assertTrue(AdSdk.getInterstitialLoader().isBlocked(true));
        loadConfig("");
        assertFalse(AdSdk.getInterstitialLoader().isBlocked(true));
    }
}
