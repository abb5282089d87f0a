/*
 * Drives the settings activity and the permissions activity under Robolectric, lays each one out
 * on a fixed 1080 by 1920 frame so its RecyclerView binds rows, and then checks the rows, the
 * clicks and the intents each screen starts. The permission list is a static on
 * PermissionActivity, so each test fills it before building the page.
 */
package plib.core.common_main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adsdk.core.ad.activity.BrowserActivity2;
import app.main.core.ui.PermissionActivity;
import app.reward.model.TipInfo;
import plib.core.common_main.R;

/**
 * The settings page the page bridge opens, and the permissions page. The settings rows' keys are
 * hidden strings, left undecoded: they are all "", so every row takes the version row's taps.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingTest {

    @After
    public void tearDown() {
        // The list is static, so clearing it here keeps the empty-state test from seeing another
        // test's permissions.
        PermissionActivity.setPermissions(null);
    }

    /**
     * Measures and lays out the content view at exactly 1080 by 1920 pixels; without this pass a
     * RecyclerView built in a test has no size and attaches no rows, so getChildCount would be 0.
     */
    private static void layout(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
    }

    @Test
    public void settingsListsItsItemsAndSevenTapsOnTheVersionOpenTheSdkInfoPage() {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup, so the list has its data before
        // it is measured.
        shadowOf(Looper.getMainLooper()).idle();
        layout(settings);

        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // Five rows are attached in the laid-out frame, and the version row is the one at index 1.
        assertEquals(5, list.getChildCount());
        View version = list.getChildAt(1);
        TextView versionText = version.findViewById(R.id.moreTv);
        assertTrue(versionText.getText().toString().endsWith("4.0.3.6"));

        // Six taps start nothing, which the null check below proves; the seventh tap is the one
        // that starts BrowserActivity2.
        for (int i = 0; i < 6; i++) {
            version.performClick();
        }
        assertNull(shadowOf(settings).getNextStartedActivity());
        version.performClick();
        Intent sdkInfo = shadowOf(settings).getNextStartedActivity();
        assertEquals(BrowserActivity2.class.getName(), sdkInfo.getComponent().getClassName());
    }

    @Test
    public void permissionsPageListsThePermissionsAndOpensTheAppsSystemSettings() {
        PermissionActivity.setPermissions(Arrays.asList(new TipInfo("Storage", "Saves the game"),
                new TipInfo("Phone", "Tells devices apart")));
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        layout(page);

        RecyclerView list = page.findViewById(app.main.R.id.rv_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getChildCount());
        TextView title = list.getChildAt(0).findViewById(app.main.R.id.tv_title);
        assertEquals("Storage", title.getText().toString());

        list.getChildAt(0).performClick();
        Intent system = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + page.getPackageName(), system.getDataString());
    }

    @Test
    public void permissionsPageWithoutPermissionsShowsItsEmptyState() {
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        assertEquals(View.GONE, page.findViewById(app.main.R.id.rv_list).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(app.main.R.id.layout_blank).getVisibility());
    }
}
