/*
 * Checks the shared helper utilities with a plain Application: click throttling in
 * QfqFunctionUtil, round trips through QfqPreferencesUtil, QfqStatistics delivery to a registered
 * loader, and ModuleManager building modules from a selected list. ModuleManager and QfqStatistics
 * are singletons and keep what these tests set.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import ad.reward.model.AdConfig2;
import app.device2.GsonUtil;
import app.egret.EgretModule;
import app.module.ModuleManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The rules of the maker's framework the jobs rest on: a click runs once within its interval, preferences
 * come back as stored, a statistics event reaches the loader the app registered, and the bottom tabs are
 * built from the module map the generated loader fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameworkRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aClickRunsOnceWithinItsInterval() {
        AtomicInteger runs = new AtomicInteger();
        View button = new View(app);
        // Two clicks with no clock change run the action once, because the second falls inside the
        // interval. After 500 ms a third click runs it, so under this clock the interval is at
        // most 500 ms.
        QfqFunctionUtil.setClickEvent(button, runs::incrementAndGet);
        button.performClick();
        button.performClick();
        assertEquals(1, runs.get());
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        button.performClick();
        assertEquals(2, runs.get());
    }

    @Test
    public void preferencesComeBackAsStoredUntilRemoved() {
        // After remove, getInt falls back to the default passed in, here 0.
        QfqPreferencesUtil.putInt(app, "times", 3);
        QfqPreferencesUtil.putBoolean(app, "shown", true);
        assertEquals(3, QfqPreferencesUtil.getInt(app, "times", 0));
        assertTrue(QfqPreferencesUtil.getBoolean(app, "shown"));
        QfqPreferencesUtil.remove(app, "times");
        assertEquals(0, QfqPreferencesUtil.getInt(app, "times", 0));
    }

    @Test
    public void anEventReachesTheRegisteredLoader() {
        List<String> sent = new ArrayList<>();
        // init swaps in the lambda as the loader. send passes the params as JSON, and the int 2
        // stays an unquoted number in {"day":2}.
        QfqStatistics.init((name, params) -> sent.add(name + " " + params));
        QfqStatistics.create("checkin").params("day", 2).send();
        assertEquals(List.of("checkin {\"day\":2}"), sent);
    }

    @Test
    public void theTabsAreBuiltFromTheGeneratedModuleMap() {
        // Of the two entries, only native_egret maps to a module; the unknown name adds nothing,
        // so one module is built. The list is set before init, which builds the modules from it.
        ModuleManager.getInstance().setSelectedList(GsonUtil.fromJson(
                "{\"list\":[{\"name\":\"native_egret\",\"title\":\"game\"},{\"name\":\"unknown\"}]}",
                AdConfig2.BottomNavigationList.class));
        ModuleManager.getInstance().init(app);
        assertEquals(1, ModuleManager.getInstance().getModules().size());
        assertTrue(ModuleManager.getInstance().getModules().get(0) instanceof EgretModule);
    }
}
