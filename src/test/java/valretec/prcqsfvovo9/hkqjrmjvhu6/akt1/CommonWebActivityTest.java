/*
 * Launches CommonWebActivity directly with a WebConfig's toString output as its extra, then takes
 * the BaseJsBridge from the shadow WebView. It checks three bridge calls: an inner web page opens
 * BrowserActivity2, a type 1 module opens BrowserActivity, and switchTab reaches the
 * BottomTabManager observer. tearDown removes that observer from the singleton.
 */
package valretec.prcqsfvovo9.hkqjrmjvhu6.akt1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.adsdk.core.ad.activity.BrowserActivity;
import app.adsdk.core.ad.activity.BrowserActivity2;
import bridge.BaseJsBridge;
import plib.core.common.bean.WebConfig;
import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * The common web page answers its page's bridge. The extra and interface names are hidden strings, left
 * undecoded (all ""): the page's address and settings travel under one extra, and the page's bridge is the
 * last interface added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonWebActivityTest {

    @After
    public void tearDown() {
        BottomTabManager.getInstance().removeObserver();
    }

    @Test
    public void commonPageAnswersItsPageBridge() {
        // No URL is set, only the title and the status bar flag, and the page parses the config
        // from this string.
        Intent intent = new Intent().putExtra("", new WebConfig().setTransparentStatusbar(false).setTitle("Help").toString());
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        BaseJsBridge bridge = (BaseJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("");
        List<String> tabs = new ArrayList<>();
        // The observer is added after the page is built, so it records only tabs switched by the
        // bridge.
        BottomTabManager.getInstance().observer(tabs::add);

        bridge.openInnerWeb("https://example.com/faq", "FAQ");
        // Each getNextStartedActivity consumes one start, so the second check sees the second
        // page.
        assertEquals(BrowserActivity2.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        bridge.openWebModuleWithType(1, "https://example.com/news", "{}");
        assertEquals(BrowserActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        bridge.switchTab("mine");
        // Idling lets a posted tab delivery reach the observer before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("mine"), tabs);
    }
}
