package risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.sdk.core.R;

/**
 * The risk page: its extras all go under one hidden key, so the page reads only the last one written, the
 * "closing exits the app" flag, and no reason (0). With the flag off (the blocking kind) it shows its
 * info and closes at once without leaving the app. With it on (the notice the game opens) closing sends the
 * user Home and ends the process (System.exit), which a test can't run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RiskWarningPageTest {

    @Test
    public void theBlockingPageShowsItsInfoAndClosesWithoutLeavingTheApp() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RiskWarningActivity.startRiskBlock(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RiskWarningActivity.class.getName(), intent.getComponent().getClassName());

        RiskWarningActivity page = Robolectric.buildActivity(RiskWarningActivity.class, intent).setup().get();
        assertEquals("0null", ((TextView) page.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_feedback).getVisibility());
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
