package app.util4;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The check-in countdown's text: minutes, then seconds; an hour or more counts in the minutes. */
@RunWith(RobolectricTestRunner.class)
public class DurationFormatterTest {

    @Test
    public void aCountdownOfAnHourOrMoreKeepsTheHourInItsMinutes() {
        DurationFormatter formatter = DurationFormatter.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(formatter.formatSeconds(3725).startsWith("62"));
        assertTrue(formatter.formatSeconds(3660).startsWith("61"));
    }
}
