package pub.core.egret.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.loader.StatisticsLoaderImpl;
import app.sdk.bootstrap.SdkManager;
import plib.core.common.utils.PubFileProvider;
import pub.core.egret.R;
import vch.qqf.common.QfqStatistics;

/**
 * The game screen offers the notification permission dialog once a day while notifications are off; its
 * button opens the system's notification settings, then the guide, and the app reports the permission once
 * it comes back with notifications on. The app's config names no jump link (the dialog's condition), so
 * the test gives it one.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final List<String> reports = new ArrayList<>();
    private Activity game;

    @Before
    public void setUp() throws Exception {
        // Android creates the manifest's providers as the app starts, Robolectric leaves them to the host:
        // this one hands the app to PubService, which the dialog checks
        Robolectric.buildContentProvider(PubFileProvider.class).create(application.getPackageManager()
                .getProviderInfo(new ComponentName(application, PubFileProvider.class), PackageManager.GET_META_DATA));
        // the last shown date and other flags sit under the hidden key ""
        MMKV.defaultMMKV().removeValueForKey("");
        SdkManager.getInstance().getSdkConfig().setUrlAndSource("https://example.com/jump", null);
        QfqStatistics.init((event, params) -> {
            if (event.startsWith("umeng")) {
                reports.add(event + " " + params);
            }
        });
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        SdkManager.getInstance().getSdkConfig().setUrlAndSource(null, null);
        QfqStatistics.init(new StatisticsLoaderImpl());
    }

    private void notificationsEnabled(boolean enabled) {
        shadowOf(application.getSystemService(NotificationManager.class)).setNotificationsEnabled(enabled);
    }

    @Test
    public void withNotificationsOffTheDialogShowsOnceADayAndLeadsToSettingsAndGuide() {
        notificationsEnabled(false);
        NotificationPermissionDialog.tryShow(game);
        Intent shown = shadowOf(game).getNextStartedActivity();
        assertEquals(NotificationPermissionDialog.class.getName(), shown.getComponent().getClassName());
        NotificationPermissionDialog.tryShow(game);
        assertNull(shadowOf(game).getNextStartedActivity());

        NotificationPermissionDialog dialog = Robolectric.buildActivity(NotificationPermissionDialog.class, shown).setup().get();
        dialog.findViewById(R.id.tv_go).performClick();
        assertTrue(dialog.isFinishing());
        Intent settings = shadowOf(dialog).getNextStartedActivity();
        assertEquals(application.getApplicationInfo().uid, settings.getIntExtra("", -1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guide = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
        NotificationGuideActivity guidePage = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(guidePage.isFinishing());

        // back from the settings with notifications on: reported once
        notificationsEnabled(true);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(List.of("umengpushpermission {\"pushstatuspermission\":\"2\"}"), reports);
    }

    @Test
    public void withNotificationsOnTheDialogDoesNotShow() {
        notificationsEnabled(true);
        NotificationPermissionDialog.tryShow(game);
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
