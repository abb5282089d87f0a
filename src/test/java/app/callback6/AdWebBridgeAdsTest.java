/*
 * Drives the ad calls a game page makes through AdWebBridge and checks either what reaches the
 * page or which screen opens. setUp starts the SDK with a fixed ad config and registers the ad
 * loader service before the bridge is built, so every call finds both. The bridge's
 * WebViewCallback records each message's payload in toPage. Most tests idle the main looper
 * through onlyMessage, which demands exactly one message, and then inspect its fields; the others
 * read the activity the bridge started. tearDown clears the ad config so the next test starts
 * without one.
 */
package app.callback6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ads.sdkinit.AdSdkManager;
import ads4.AdSdkTestStart;

import plib.core.common_main.service.PubAdLoaderService;

import app.codec.StringDecryptor;
import app.pub.AdService;
import app.pub.PubService;

import app.adsdk.core.ad.activity.PopAdActivity;
import app.core.sdk.module.ui.dialog.AdShowActivity;

import web.WebViewCallback;

/**
 * The game page's ad calls (AdWebBridge): the page hears how each ad ended. In this build the ad
 * platforms' names are hidden, so no platform takes the rewarded, full-screen, interstitial or mix
 * videos and each of them ends as a failure on the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdWebBridgeAdsTest {

    /**
     * Ad config parsed at SDK start: every ad type is switched on under top_unEnable, and one
     * platform entry lists an id for each type.
     */
    private static final String AD_CONFIG = "{\"status\":0,\"model\":{"
            + "\"top_unEnable\":{\"feedEnable\":1,\"interactionEnable\":1,\"rewardEnable\":1,\"fullscreenEnable\":1},"
            + "\"platform\":[{\"channel\":\"\",\"feed\":\"feed_id\",\"interaction\":\"inter_id\","
            + "\"reward\":\"reward_id\",\"fullscreen\":\"full_id\"}]}}";

    /**
     * Payloads of the messages sent to the page, one list per sendToJs call, in arrival order;
     * method and handler names are not kept.
     */
    private final List<List<String>> toPage = new ArrayList<>();
    private ActivityController<Activity> controller;
    private AdWebBridge bridge;

    @Before
    public void setUp() {
        // The user agreed, the app started the SDK, which loaded its ad config, and registered its ad service.
        AdSdkTestStart.startWithConfig(AD_CONFIG);
        // Registered after the SDK starts so the bridge's ad calls find an AdService
        // implementation.
        PubService.getInstance().registerService(AdService.class, new PubAdLoaderService());

        // setup() takes the activity to resumed, so the bridge sees a live page unless a test
        // closes it.
        controller = Robolectric.buildActivity(Activity.class).setup();
        bridge = new AdWebBridge(controller.get(), new WebViewCallback() {
            @Override
            public void sendToJs(String methodName, String handlerName, String... payload) {
                toPage.add(Arrays.asList(payload));
            }
        });
    }

    @After
    public void tearDown() {
        // The config from setUp lives in the AdSdkManager singleton; clearing it keeps it out of
        // later tests in the same process.
        AdSdkManager.getInstance().setAdConfig(null);
    }

    private List<String> onlyMessage() {
        // Answers to the page are posted to the main looper, so it is drained first; a missing or
        // second message fails the size check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, toPage.size());
        return toPage.get(0);
    }

    @Test
    public void rewardedVideoThatNoPlatformServesEndsAsAFailureOnThePage() {
        bridge.openVideoAd("game_reward", "");

        List<String> result = onlyMessage();
        // A failure carries two fields, and the second, the ad id, is null.
        assertEquals(2, result.size());
        assertNull("no ad id comes back", result.get(1));
    }

    @Test
    public void rewardedVideoOnAClosedPageFailsAtOnce() {
        // Destroying the activity first sends the call down the closed-page path, which still
        // answers with one message and a null id.
        controller.pause().stop().destroy();

        bridge.openVideoAd("game_reward", "");

        assertNull(onlyMessage().get(1));
    }

    @Test
    public void fullScreenVideoAndInterstitialEndAsFailuresOnThePage() {
        bridge.openFullVideoAd("game_full", "");
        assertNull(onlyMessage().get(1));

        // Drops the first call's message so onlyMessage again expects exactly one.
        toPage.clear();
        bridge.openInteractionAd("{}");
        // The interstitial's answer has a single field, unlike the two of the video calls.
        assertEquals(1, onlyMessage().size());
    }

    @Test
    public void mixVideoEndsAsAFailureWithNoAdType() {
        bridge.openMixVideoAd("game_reward", "game_full");

        List<String> result = onlyMessage();
        assertNull(result.get(1));
        // The third field is the ad type; -1 marks that neither video was shown.
        assertEquals("-1", result.get(2));
    }

    @Test
    public void podAdOpensThePopUpAdPage() {
        bridge.showPodAd("pod_code");

        // The pod ad runs in its own activity, so the started intent is checked instead of a page
        // message.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void interstitialAskedAsMaterialOpensTheAdPageWithItsCode() {
        bridge.loadIntAd("2", "int_code", "true");

        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AdShowActivity.class.getName(), started.getComponent().getClassName());
        // The ad code passed to loadIntAd must come through unchanged under the key
        // StringDecryptor returns.
        assertEquals("int_code", started.getStringExtra(StringDecryptor.decode(new byte[]{}, new byte[]{})));
    }

    @Test
    public void interstitialPageClosesAtOnceWhenNoPlatformServesItsCode() {
        bridge.loadIntAd("2", "int_code", "true");

        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        // Building the started intent into a real AdShowActivity runs its creation; with no
        // platform for int_code it is already finishing after setup.
        assertTrue(Robolectric.buildActivity(AdShowActivity.class, started).setup().get().isFinishing());
    }

    @Test
    public void popWindowAskedWithNoDataAnswersThePageAtOnce() {
        // An empty argument gets an answer with no fields, without any window being opened.
        bridge.openPopV3Window("");

        assertTrue("an empty answer", onlyMessage().isEmpty());
    }
}
