/*
 * Drives BrowserActivity2 and ExtWebActivity through Robolectric. A page is opened from WebConfig
 * settings, either through WebPageLauncher or with an intent built by hand. The test then checks
 * the title, the buttons, the loaded address and key handling against the counters kept by
 * ShadowWebView. The last loaded url is always compared with whatever text the single extra ends
 * up holding.
 */
package app.adsdk.core.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import app.network.request.WebPageLauncher;
import plib.core.common.bean.WebConfig;

/**
 * The SDK's browser pages. Their extra names are hidden strings, left undecoded: they are all "",
 * so a page's address and its settings travel under one extra.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserPagesTest {

    /**
     * Builds the settings text with a title, refresh and close buttons and an opaque status bar.
     * No url is set, so the pages load whatever the shared extra holds.
     */
    private static String pageSettings(String title) {
        return new WebConfig().setTransparentStatusbar(false).setTitle(title)
                .setHasRefresh(true).setHasClose(true).toString();
    }

    @Test
    public void browserShowsThePageWithItsTitleAndItsButtonsWork() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // setSelfActivity makes the launcher start BrowserActivity2, which the next assertions
        // confirm.
        new WebPageLauncher().startWeb(home, new WebConfig().setUrl("https://example.com/news")
                .setTransparentStatusbar(false).setTitle("News").setHasRefresh(true).setHasClose(true)
                .setSelfActivity(BrowserActivity2.class));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity2.class.getName(), intent.getComponent().getClassName());
        // The captured intent is replayed into a real page, so the page reads exactly what the
        // launcher wrote.
        BrowserActivity2 page = Robolectric.buildActivity(BrowserActivity2.class, intent).setup().get();

        TextView title = page.findViewById(app.sdk.core.R.id.title_tv);
        assertEquals("News", title.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(app.sdk.core.R.id.close_iv).getVisibility());
        ShadowWebView web = shadowOf(page.getWebView());
        // Compared with the extra's text rather than the url given to setUrl, since both travel
        // under the same name.
        assertEquals(intent.getStringExtra(""), web.getLastLoadedUrl());

        page.findViewById(app.sdk.core.R.id.refresh_iv).performClick();
        // Each click adds to the shadow's counters, so exactly 1 means one reload with no repeats.
        assertEquals(1, web.getReloadInvocations());
        // Back moves through the history only when the view reports it can. With that set, the
        // back button goes back and the page stays open.
        web.setCanGoBack(true);
        page.findViewById(app.sdk.core.R.id.back_iv).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        // Close finishes the page even while history remains.
        page.findViewById(app.sdk.core.R.id.close_iv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageThatTakesTheBackKeyLeavesTheOtherKeysAlone() {
        Intent intent = new Intent().putExtra("", new WebConfig().setUrl("https://example.com/game")
                .setTransparentStatusbar(false).setHasInterceptBackBtn(true).toString());
        BrowserActivity2 page = Robolectric.buildActivity(BrowserActivity2.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.getWebView());
        String shown = web.getLastLoadedUrl();

        // A key other than back returns false, leaving it to the system, and the page loads
        // nothing new.
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(shown, web.getLastLoadedUrl());
        // With back interception on, back is consumed (true) and does not finish the page.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
    }

    @Test
    public void externalPageShowsTheSamePageAfterBeingRecreated() {
        Intent intent = new Intent().putExtra("", pageSettings("Partner"));
        // recreate destroys the activity and rebuilds it from the same intent, as on a
        // configuration change. The checks below read the new instance through the controller.
        ActivityController<ExtWebActivity> external = Robolectric.buildActivity(ExtWebActivity.class, intent).setup().recreate();
        TextView title = external.get().findViewById(app.adsdk.core.R.id.title_tv);
        assertEquals("Partner", title.getText().toString());
        WebView webView = external.get().findViewById(app.adsdk.core.R.id.tbsWebview);
        assertEquals(intent.getStringExtra(""), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void browserWithoutAPageToShowCloses() {
        // An empty intent gives the page nothing to show, so it finishes during setup.
        BrowserActivity2 page = Robolectric.buildActivity(BrowserActivity2.class, new Intent()).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void externalPageShowsTheTitleThePageGivesAndBackLeavesIt() {
        Intent intent = new Intent().putExtra("", pageSettings("Partner"));
        ExtWebActivity page = Robolectric.buildActivity(ExtWebActivity.class, intent).setup().get();
        TextView title = page.findViewById(app.adsdk.core.R.id.title_tv);
        assertEquals("Partner", title.getText().toString());
        WebView webView = page.findViewById(app.adsdk.core.R.id.tbsWebview);
        ShadowWebView web = shadowOf(webView);
        assertEquals(intent.getStringExtra(""), web.getLastLoadedUrl());

        // Calls the page's WebChromeClient as the WebView would when the document reports its
        // title, and the title bar then follows the page's title.
        web.getWebChromeClient().onReceivedTitle(webView, "Partner offers");
        assertEquals("Partner offers", title.getText().toString());

        // With history, back goes back once and the page stays open. Without history, the same
        // button finishes the page.
        web.setCanGoBack(true);
        page.findViewById(app.adsdk.core.R.id.back_iv).performClick();
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        page.findViewById(app.adsdk.core.R.id.back_iv).performClick();
        assertTrue(page.isFinishing());
    }
}
