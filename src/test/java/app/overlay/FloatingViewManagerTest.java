/*
 * Robolectric tests give SdkInitializer an ad config, report a finished login through SdkManager,
 * and then create plain activities. Each activity's content view is searched for a
 * DraggableFloatView. A tap on the button must start the debug screen, and a newly created screen
 * takes the button away from the earlier one. tearDown restores a default config and clears the
 * manager's static instance, so each test starts without a button.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads4.AdConfig2;
import app.ads3.SdkInitializer;
import app.debug.DebugInfoActivity;
import app.sdk.bootstrap.SdkManager;
import valretec.prcqsfvovo9.hkqjrmjvhu6.scs1.floatwindow.DraggableFloatView;

/**
 * The floating debug button the application sets up at its start: after the login it shows over
 * the app's screens on the test channel (the SDK config's debug flag) and opens the debug screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingViewManagerTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // A config built with showing left unset, so a test that attaches no config of its own
        // starts off the test channel.
        SdkInitializer.attachListener(application, new AdConfig2.Builder().build());
        // the manager is a process-wide singleton: the next test's application starts a new one
        Field instance = FloatingViewManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static DraggableFloatView findButton(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Only direct children of the content frame are checked; a button nested deeper is not
        // found and null is returned.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof DraggableFloatView) {
                return (DraggableFloatView) child;
            }
        }
        return null;
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time and point, so the view gets one gesture 50 ms long,
        // which it handles as a click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void onTheTestChannelTheButtonShowsOverTheScreensAndOpensTheDebugScreen() {
        // The config is attached before the login is reported, as the manager shows the button
        // only after that login.
        SdkInitializer.attachListener(application, new AdConfig2.Builder().setShowing(true).build());
        SdkManager.getInstance().notifyCallbacks(true, "");

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DraggableFloatView button = findButton(screen);
        assertNotNull(button);

        tap(button);
        // Runs work the click posted, so the debug screen has been started before it is looked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DebugInfoActivity.class.getName(), next.getComponent().getClassName());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotNull(findButton(other));
        // The button moved to the newer screen, so the first screen no longer holds it.
        assertNull(findButton(screen));
    }

    @Test
    public void offTheTestChannelNoButtonShows() {
        // No config with showing set is attached, so the login alone does not add the button.
        SdkManager.getInstance().notifyCallbacks(true, "");

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(findButton(screen));
    }
}
