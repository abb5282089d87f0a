package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.splash.PortraitPrivacyActivity;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;

/**
 * The start as Android makes it: the manifest's Application, then its launcher activity, the game screen,
 * which opens the splash (and the privacy consent behind it) over itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherOpensTheSplashOverItself() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainEgretGameActivity.class.getName(), launcher.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(MainEgretGameActivity.class, launcher).setup().get();
        assertEquals(PortraitPrivacyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
