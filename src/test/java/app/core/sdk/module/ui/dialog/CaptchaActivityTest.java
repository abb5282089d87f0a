/*
 * Launches CaptchaActivity from a plain caller activity and checks three things: the page it
 * loads, how results from its JS bridge reach the caller's callback, and what happens with no
 * captcha URL. The URL comes from the ad config in the AdSdkManager singleton, which
 * useCaptchaPage sets before the page opens. openCaptcha launches with a try limit and a callback
 * that appends "success:resp" to results, then builds the started intent into a live activity.
 * Results arrive through the main looper, so tests idle it before reading them.
 */
package app.core.sdk.module.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.reward.model.AdConfigResponse;
import ads.sdkinit.AdSdkManager;

/** The captcha page hands the check's result back to the screen that asked for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptchaActivityTest {

    /**
     * One entry per callback call, so a second entry would mean the caller heard twice.
     */
    private final List<String> results = new ArrayList<>();
    private Activity caller;

    @Before
    public void setUp() {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AdSdkManager.getInstance().setAdConfig(null);
    }

    private static void useCaptchaPage(String url) {
        // AdConfigModel is an inner class, so it is created through an AdConfigResponse instance.
        AdConfigResponse.AdConfigModel config = new AdConfigResponse().new AdConfigModel();
        config.setCaptchaUrl(url);
        AdSdkManager.getInstance().setAdConfig(config);
    }

    /**
     * tries is how many failed checks are allowed before failure is reported.
     */
    private CaptchaActivity openCaptcha(int tries) {
        CaptchaActivity.launch(caller, tries, (success, resp) -> results.add(success + ":" + resp));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the intent the launch produced, so the activity reads the same extras a real
        // launch passes.
        return Robolectric.buildActivity(CaptchaActivity.class, intent).setup().get();
    }

    @Test
    public void pageShowsTheCaptchaAndPassesItsResultToTheCaller() {
        useCaptchaPage("data:text/html,<p>captcha</p>");
        CaptchaActivity captcha = openCaptcha(3);
        WebView webView = captcha.findViewById(app.reward.core.R.id.web_view);
        assertEquals("data:text/html,<p>captcha</p>", shadowOf(webView).getLastLoadedUrl());

        // Calls the bridge as the page's script would; success and ticket-7 reach the caller
        // unchanged.
        new CaptchaActivity.JsBridge(captcha).notifyCaptchaResult(true, "ticket-7");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("true:ticket-7"), results);
        assertTrue(captcha.isFinishing());
    }

    @Test
    public void failedChecksUpToTheLimitReportFailure() {
        useCaptchaPage("data:text/html,<p>captcha</p>");
        CaptchaActivity captcha = openCaptcha(2);
        CaptchaActivity.JsBridge page = new CaptchaActivity.JsBridge(captcha);

        // With a limit of 2, the first failure is neither reported nor closes the page.
        page.notifyCaptchaResult(false, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());
        assertFalse(captcha.isFinishing());

        // The second failure reaches the limit, so the caller gets false with a null response and
        // the page closes.
        page.notifyCaptchaResult(false, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("false:null"), results);
        assertTrue(captcha.isFinishing());
    }

    @Test
    public void thePageOpensOnlyAddressesOnItsOwnHost() {
        useCaptchaPage("https://captcha.example.com/check");
        CaptchaActivity captcha = openCaptcha(3);
        WebView webView = captcha.findViewById(app.reward.core.R.id.web_view);

        // A different host is refused, and the last loaded URL stays the captcha page.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/");
        assertEquals("https://captcha.example.com/check", shadowOf(webView).getLastLoadedUrl());
        // The same host with another query is loaded.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://captcha.example.com/check?step=2");
        assertEquals("https://captcha.example.com/check?step=2", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void withoutACaptchaPageTheCallerIsLetThrough() {
        // No config is set, so with no captcha URL the caller gets true with a null response and
        // the page closes.
        CaptchaActivity captcha = openCaptcha(3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("true:null"), results);
        assertTrue(captcha.isFinishing());
    }
}
