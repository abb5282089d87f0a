/*
 * Drives MyWebViewActivity through the app's UI service and through the WebViewBridge it registers
 * on its WebView. Each test opens a page from a plain host activity and takes the bridge from the
 * shadow WebView. It then calls bridge methods as page script would, and checks the started
 * intents, the finishing state or the observers. setUp builds a fresh host for each test. tearDown
 * clears the bottom-tab observer and the ad config that single tests install on shared singletons,
 * so one test's state does not carry into the next.
 */
package pub.core.egret.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import ad.reward.model.AdConfigResponse;
import ads.sdkinit.AdSdkManager;
import app.adsdk.core.ad.activity.BrowserActivity;
import app.callback6.WebViewBridge;
import app.pub.PubService;
import app.sdk.core.R;
import plib.core.common.bean.WebConfig;
import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * The app's web page screen, opened the way the app opens it, and the page bridge it installs.
 * The extra and JS interface names are hidden strings, left undecoded: they are all "", so the page
 * address and its settings travel under one extra, and the page bridge is the last interface added.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {

    /**
     * Host activity that starts each page; its shadow records every intent started from it.
     */
    private Activity home;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * BottomTabManager and AdSdkManager are process-wide singletons, so without this the tab
     * observer and the register-time config would stay set for later tests.
     */
    @After
    public void tearDown() {
        BottomTabManager.getInstance().removeObserver();
        AdSdkManager.getInstance().setAdConfig(null);
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so a second call sees the
     * following start. setup runs create, start and resume with that intent, so the page reads its
     * extras as in a real launch.
     */
    private static MyWebViewActivity openNextPage(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
    }

    /**
     * Opens the same rules page for the bridge tests, with the transparent status bar off so the
     * title bar is laid out.
     */
    private MyWebViewActivity openRulesPage() {
        PubService.getUiService().startWeb(home, new WebConfig().setUrl("https://example.com/rules")
                .setTransparentStatusbar(false).setTitle("Rules"));
        return openNextPage(home);
    }

    /**
     * Takes the interface registered under that name; if a different object was registered there,
     * the cast throws ClassCastException.
     */
    private static WebViewBridge bridgeOf(MyWebViewActivity page) {
        return (WebViewBridge) shadowOf(page.getWebView()).getJavascriptInterface("");
    }

    /**
     * Sends a back key-down straight to onKeyDown and returns whether the page consumed it.
     */
    private static boolean pressBack(Activity page) {
        return page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startWebShowsThePageWithItsTitleAndBackGoesBackInThePageBeforeClosing() {
        PubService.getUiService().startWeb(home, new WebConfig().setUrl("https://example.com/rules")
                .setTransparentStatusbar(false).setTitle("Rules"));
        // peek leaves the intent in the queue, so openNextPage can still consume it while this
        // copy keeps the extra for the URL check.
        Intent intent = shadowOf(home).peekNextStartedActivity();
        MyWebViewActivity page = openNextPage(home);

        TextView title = page.findViewById(R.id.title_tv);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Rules", title.getText().toString());
        ShadowWebView web = shadowOf(page.getWebView());
        // The page loads whatever string the extra holds, so the loaded URL is compared with the
        // extra and not with the address passed in.
        assertEquals(intent.getStringExtra(""), web.getLastLoadedUrl());

        // With history available, back is spent on one goBack and the page stays open; once
        // history is empty, the same key finishes it.
        web.setCanGoBack(true);
        assertTrue(pressBack(page));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());

        web.setCanGoBack(false);
        pressBack(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageAsksToOpenInAppPagesAndModulePages() {
        WebViewBridge bridge = bridgeOf(openRulesPage());
        // Later starts are recorded on the shadow of the activity the bridge belongs to, not on
        // home.
        Activity page = bridge.getActivity();

        // Type 0 and openInnerWeb both open another MyWebViewActivity, which openNextPage asserts;
        // type 1 goes to BrowserActivity instead.
        bridge.openWebModuleWithType(0, "https://example.com/help", "Help");
        openNextPage(page);

        bridge.openInnerWeb("https://example.com/faq", "FAQ");
        openNextPage(page);

        bridge.openWebModuleWithType(1, "https://example.com/news", "{}");
        assertEquals(BrowserActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageThatListensToBackIsToldAndClosesWhenItHasFinished() {
        MyWebViewActivity page = openRulesPage();
        WebViewBridge bridge = bridgeOf(page);

        // Once the page registers for back, a non-back key still returns false (not consumed).
        // Back is consumed but does not close the page.
        bridge.registerOnBackPressedListen();
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(pressBack(page));
        // Idling runs any posted work first, so a queued finish would already have shown before
        // the not-finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());

        bridge.onBackPressedFinished();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageReadsTheDeviceInfoTheNotchAndTheDaysSinceRegistering() throws Exception {
        // AdConfigModel is an inner class and needs an outer instance. The register time is 3 days
        // plus one minute ago: 3 × 86,400,000 + 60,000 ms. That counts as 3 whole days, and the
        // extra minute keeps it off the exact day boundary.
        AdConfigResponse.AdConfigModel config = new AdConfigResponse().new AdConfigModel();
        config.setRegister_time(System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000 - 60_000);
        AdSdkManager.getInstance().setAdConfig(config);
        WebViewBridge bridge = bridgeOf(openRulesPage());

        String info = bridge.getDeviceInfo();
        // The JSONObject constructor throws JSONException on text that is not JSON, which fails
        // the test.
        new JSONObject(info);
        // assertSame checks the very same String instance, so the info is built once and then
        // reused.
        assertSame(info, bridge.getDeviceInfo());
        assertEquals(0, bridge.getNotchBarHeight());
        assertEquals(3, bridge.getUserRegisterDay());
    }

    @Test
    public void pageSwitchesTheBottomTabOfTheHome() {
        List<String> tabs = new ArrayList<>();
        BottomTabManager.getInstance().observer(tabs::add);
        WebViewBridge bridge = bridgeOf(openRulesPage());

        // Both switchTab and openActivity reach the tab observer; idling before the check lets any
        // posted delivery arrive, and the list also checks their order.
        bridge.switchTab("mine");
        bridge.openActivity("task", "{}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("mine", "task"), tabs);
    }

    @Test
    public void aesEncryptGivesThePageNoPlainTextWhileTheKeyIsHidden() {
        WebViewBridge bridge = bridgeOf(openRulesPage());

        // The result must be the empty string, so neither the phone number nor any cipher text
        // reaches the page.
        assertEquals("", bridge.aesEncrypt("13800000000"));
    }

    @Test
    public void logoutSendsTheUserBackToTheSplash() {
        MyWebViewActivity page = openRulesPage();
        // Logging out restarts the splash from the page itself and clears the logged-in state on
        // the SdkManager singleton.
        bridgeOf(page).logout("0");

        Intent splash = shadowOf(page).getNextStartedActivity();
        assertTrue(splash.getComponent().getClassName().endsWith("PortraitPrivacyActivity"));
        assertFalse(app.sdk.bootstrap.SdkManager.getInstance().isLoggedInState());
    }
}
