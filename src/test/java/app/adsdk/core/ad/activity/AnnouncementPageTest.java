package app.adsdk.core.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.app.core.R;

/**
 * The forced announcement shows its H5 notice, can't be left with back, and comes back over any other
 * screen opened. Its url and its exit flag share one hidden extra key, so a page with a url closes
 * without ending the app, and a page without one closes at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnnouncementPageTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void theNoticeShowsKeepsComingBackAndClosesWithItsButton() {
        Intent intent = new Intent(application, AnnouncementActivity.class).putExtra("", "https://example.com/notice");
        AnnouncementActivity page = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        WebView notice = page.findViewById(R.id.web_view);
        assertEquals("https://example.com/notice", shadowOf((android.webkit.WebView) notice.getView()).getLastLoadedUrl());

        page.onBackPressed();
        assertFalse(page.isFinishing());
        Robolectric.buildActivity(Activity.class).create();
        Intent again = shadowOf(page).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("https://example.com/notice", again.getStringExtra(""));

        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNoticeWithoutPageClosesAtOnce() {
        Intent intent = new Intent(application, AnnouncementActivity.class).putExtra("", true);
        AnnouncementActivity page = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }
}
