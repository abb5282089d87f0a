package app.core.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.checkin.UserCenterViewModel;
import app.main.R;
import app.reward.model.CheckinConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The check-in module's screens read the check-in state CheckinController keeps from the server (its host
 * is hidden, so the test hands the state in where the controller keeps it). Without one the red-packet
 * screen closes at once, and once gone it no longer counts as running. With one the newcomer reward
 * screen shows its close button only when the state says so, and hands the claim back to the screen
 * that opened it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckInPacketTest {

    @After
    public void tearDown() {
        state().setValue(null);
    }

    @Test
    public void closesWithoutTheCheckinState() {
        ActivityController<CheckInPacketActivity> screen = Robolectric.buildActivity(CheckInPacketActivity.class).setup();
        assertTrue(screen.get().isFinishing());
        screen.destroy();
        assertFalse(CheckInPacketActivity.isRunning);
    }

    @Test
    public void newcomerRewardScreenShowsTheStateAndHandsBackTheClaim() {
        state().setValue(QfqStringUtil.fromJson("{\"firstStatus\":1,\"firstReward\":500,\"isNpCloseBtn\":false}", CheckinConfig.class));
        NewcomerRewardActivity screen = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.iv_close).getVisibility());

        screen.findViewById(R.id.ll_action).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @SuppressWarnings("unchecked")
    private static MutableLiveData<CheckinConfig> state() {
        return (MutableLiveData<CheckinConfig>) UserCenterViewModel.getInstance().getNavigationLiveData();
    }
}
