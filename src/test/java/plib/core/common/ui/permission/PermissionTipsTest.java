/*
 * Exercises the tips page and the tip view under Robolectric with a plain Application. showTips
 * starts the page from the builder's screen, and that screen's shadow hands the intent over.
 * dismissTips finishes whichever page is open. PermissionTipView.show adds a tagged view to the
 * screen's content. Keyed tips are remembered in the default MMKV store, so tearDown removes both
 * keys used here; that lets a later test show them again.
 */
package plib.core.common.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import plib.core.common.R;
import plib.core.common.widget.permission.PermissionTipView;

/**
 * While a permission is asked, the tips page or the tip view over the screen says what it is for; a tip
 * with a key shows once, a tap closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionTipsTest {

    @After
    public void tearDown() {
        MMKV.defaultMMKV().removeValueForKey("tip_storage");
        MMKV.defaultMMKV().removeValueForKey("tip_camera");
    }

    @Test
    public void thePageShowsTheTipOnceAndATapClosesIt() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionTipView.Builder tip = new PermissionTipView.Builder(screen).setKey("tip_storage")
                .setTitle("存储权限使用说明").setMessage("用于下载成语资源");
        // The page is not built by showTips itself. The test takes the started intent from the
        // screen's shadow and builds the page from it.
        PermissionTipsActivity.showTips(tip);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        ActivityController<PermissionTipsActivity> controller = Robolectric.buildActivity(PermissionTipsActivity.class, intent).setup();
        PermissionTipsActivity page = controller.get();
        assertEquals("存储权限使用说明", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("用于下载成语资源", ((TextView) page.findViewById(R.id.tv_message)).getText().toString());

        // A click on the page's root content view is enough to close it.
        page.findViewById(android.R.id.content).performClick();
        assertTrue(page.isFinishing());
        // The page is destroyed before asking again, so the second showTips hinges only on the
        // stored key, and it starts nothing.
        controller.pause().stop().destroy();
        PermissionTipsActivity.showTips(tip);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void twoQuickRequestsLeaveOnePortraitPageThatDismissingCloses() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // This builder has no key, so nothing is stored, and both quick calls start a page.
        PermissionTipView.Builder tip = new PermissionTipView.Builder(screen).setTitle("定位权限使用说明");
        PermissionTipsActivity.showTips(tip);
        PermissionTipsActivity.showTips(tip);
        PermissionTipsActivity first = Robolectric.buildActivity(PermissionTipsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ActivityController<PermissionTipsActivity> second = Robolectric.buildActivity(PermissionTipsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, first.getRequestedOrientation());
        // The second instance is already finishing after setup, which leaves the first as the only
        // page. It is then taken through destroy.
        assertTrue(second.get().isFinishing());
        second.pause().stop().destroy();

        assertFalse(first.isFinishing());
        // dismissTips takes no argument and reaches the open page itself.
        PermissionTipsActivity.dismissTips();
        assertTrue(first.isFinishing());
    }

    @Test
    public void theViewShowsTheTipOverTheScreenOnceAndATapRemovesIt() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        PermissionTipView.Builder tip = new PermissionTipView.Builder(screen).setKey("tip_camera")
                .setTitle("相机权限使用说明").setMessage("用于扫码").setCancelable(true);
        PermissionTipView.show(tip);
        // The view is found by the tag string it is added under in the screen's content.
        PermissionTipView view = (PermissionTipView) content.findViewWithTag("PermissionTipView");
        assertEquals("相机权限使用说明", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("用于扫码", ((TextView) view.findViewById(R.id.tv_message)).getText().toString());

        view.performClick();
        assertNull(content.findViewWithTag("PermissionTipView"));
        // Shown again with the same key, nothing is added.
        PermissionTipView.show(tip);
        assertNull(content.findViewWithTag("PermissionTipView"));
    }
}
