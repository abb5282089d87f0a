package app.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.main.BaseTabActivity;
import app.sdk.bootstrap.SdkManager;

/**
 * The splash the launcher opens over itself, under a transparent status bar: on a first start it asks for
 * the privacy consent; once the user agrees it logs in, goes on to its ad (here the ad config can't be
 * loaded, so the router reports the ad failed) and closes; when the user declines it closes and tells the
 * home screen to close. The consent screen's answer is handed to the splash as Android hands an activity
 * result, and the login server can't be reached here, so the test hands SdkManager the login answer the
 * way the login request does.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void afterTheConsentTheSplashLogsInAndCloses() {
        Activity splash = openSplash();
        assertEquals(Color.TRANSPARENT, splash.getWindow().getStatusBarColor());
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyDialogActivity.class.getName(), consent.intent.getComponent().getClassName());
        assertEquals(PrivacyDialogActivity.REQUEST_CODE, consent.requestCode);

        shadowOf(splash).receiveResult(consent.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isFinishing());

        SdkManager.getInstance().notifyCallbacks(true, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningTheConsentClosesTheSplashAndTheHome() {
        Activity splash = openSplash();
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();

        shadowOf(splash).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);

        assertTrue(splash.isFinishing());
        List<Intent> broadcasts = shadowOf(application).getBroadcastIntents();
        assertEquals(BaseTabActivity.FinishBroadcast.ACTION_FINISH, broadcasts.get(broadcasts.size() - 1).getAction());
    }

    /** Opens the splash as the launcher does. */
    private Activity openSplash() {
        ActivityRouter.launchSplash(application);
        Intent splash = shadowOf(application).getNextStartedActivity();
        return Robolectric.buildActivity(PortraitPrivacyActivity.class, splash).setup().get();
    }
}
