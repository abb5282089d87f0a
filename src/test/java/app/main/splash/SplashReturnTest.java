package app.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.bootstrap.SdkManager;

/**
 * Coming back to the app after more than 30 seconds in the background shows the splash again, once the
 * user is logged in. The login server can't be reached here, so the test hands SdkManager the login
 * answer the way the login request does. The process going to the background and back is the system's;
 * the router measures the time away with System.nanoTime, which Robolectric's clock doesn't move, so the
 * test sets when the app left.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashReturnTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void comingBackAfterThirtySecondsShowsTheSplashAgain() {
        SdkManager.getInstance().notifyCallbacks(true, null);

        leaveAndComeBackAfter(10);
        assertNull(shadowOf(application).getNextStartedActivity());

        leaveAndComeBackAfter(31);
        Intent next = shadowOf(application).getNextStartedActivity();
        assertEquals(PortraitPrivacyActivity.class.getName(), next.getComponent().getClassName());
    }

    private void leaveAndComeBackAfter(int seconds) {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        ActivityRouter.setBackgroundTimeNanos(ActivityRouter.getInstance(), System.nanoTime() - seconds * 1_000_000_000L);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
