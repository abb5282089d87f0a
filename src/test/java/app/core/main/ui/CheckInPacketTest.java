package app.core.main.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The red-packet check-in screen reads the check-in state CheckinController keeps from the server. Without
 * one it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckInPacketTest {

    @Test
    public void closesWithoutTheCheckinState() {
        assertTrue(Robolectric.buildActivity(CheckInPacketActivity.class).setup().get().isFinishing());
    }
}
