/*
 * Robolectric tests start the splash through the singleton ActivityRouter and record every end
 * code the router passes to a registered TipCallback. Each test then checks whether the splash
 * finished and which single code reached the listener. The three cases start with the SDK info,
 * the router's policy and the ad config in different states, and tearDown puts those shared
 * singletons back afterwards.
 */
package app.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.popup.TipCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The splash ad SplashActivity shows through ActivityRouter: however the ad ends, the splash closes and
 * the page behind it hears the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdTest {

    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time and
     * holds only the codes from that test.
     */
    private final List<Integer> ends = new ArrayList<>();
    private final TipCallback home = new TipCallback() {
        @Override
        public void onAction(String statementName, String method, String amount) {
        }

        @Override
        public void onFinished(int code) {
            // Each end the router reports adds one entry, so a list with one element also shows
            // the listener heard exactly one end.
            ends.add(code);
        }
    };

    /**
     * The router and service are reached through getInstance and outlive a single test, so the
     * policy and SDK info set here are cleared for the next test.
     */
    @After
    public void tearDown() {
        QfqService.getInstance().setSdkInfo(null);
        ActivityRouter.getInstance().setPolicy(null);
        ActivityRouter.getInstance().onAdFinished(-1);
    }

    @Test
    public void splashWithNoAdToShowClosesAndReportsTheError() {
        ActivityRouter.getInstance().addListener(home);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs work posted during setup, so an end that is reported asynchronously lands before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        // With no SDK info and no policy set, the reported code is 2.
        assertEquals(List.of(2), ends);
    }

    @Test
    public void splashFilteredByThePolicyIsNotOpened() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityRouter.getInstance().addListener(home);
        // A policy that rejects every code makes startSplashActivity report 3 without starting any
        // activity, as the next two assertions check.
        ActivityRouter.getInstance().setPolicy(code -> false);

        ActivityRouter.startSplashActivity(host, "splash_code");

        assertEquals(List.of(3), ends);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void splashTheAppConfigSaysToIgnoreClosesAtOnce() throws Exception {
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setCustomConfig(new JSONObject().put("ignoreAdOnDebug", true));
        QfqService.getInstance().setSdkInfo(sdkInfo);
        ActivityRouter.getInstance().addListener(home);

        // The looper is not idled here, so this case finishes and reports 0 during setup itself.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(splash.isFinishing());
        assertEquals(List.of(0), ends);
    }
}
