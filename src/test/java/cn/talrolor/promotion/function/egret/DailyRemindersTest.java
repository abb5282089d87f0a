package cn.talrolor.promotion.function.egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.download.ResourceDownloader;
import app.sdk.bootstrap.SdkManager;
import app.util4.CalendarHelper;
import pub.core.egret.EgretConfigure;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Once the user grants the calendar permission the game screen asked for, it writes the week's daily
 * reminders on a worker thread and marks them done. The reminders' titles
 * and the calendar's column names are hidden in this build, so CalendarHelper turns each one down.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyRemindersTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private ActivityController<MainEgretGameActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The game host is hidden; the game screen gets one that answers nothing (its download fails).
        Field instance = EgretConfigure.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        EgretConfigure.init(application, "promotion", "http://127.0.0.1:9/", "vip/qfq/1074701", false);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        ResourceDownloader.getInstance().release();
        SdkManager.getInstance().resetLogin(application, false);
    }

    @Test
    public void grantingTheCalendarPermissionSchedulesTheRemindersAndMarksThemDone() throws Exception {
        SdkManager.getInstance().notifyCallbacks(true, "");
        controller = Robolectric.buildActivity(MainEgretGameActivity.class).setup();
        // the permission names the game asks for are hidden: ""
        shadowOf(application).grantPermissions("");
        assertTrue(CalendarHelper.hasCalendarPermission(application));

        controller.get().onRequestPermissionsResult(10012, new String[0], new int[0]);
        for (int i = 0; i < 100 && QfqPreferencesUtil.getInt(application, "", 0) != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(1, QfqPreferencesUtil.getInt(application, "", 0));
    }
}
