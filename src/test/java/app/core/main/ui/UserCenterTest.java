/*
 * Shows UserCenterFragment in a bare FragmentActivity and checks what it draws from the
 * UserCenterViewModel singleton and from the ad config. Each test sets the mode through fullMode,
 * loads the menu items into the view model, optionally hands it user data, and then opens the tab
 * with openTab. openTab commits the fragment at once and drains the main looper, so posted updates
 * are drawn before any view is read. tearDown clears the ad config held by AdSdkManager.
 */
package app.core.main.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.reward.model.AdConfigResponse;
import ads.sdkinit.AdSdkManager;
import app.adsdk.core.ad.activity.BrowserActivity2;
import app.checkin.UserCenterViewModel;
import app.device2.GsonUtil;
import app.main.R;
import app.reward.model.UserInfo;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The user centre tab: the coins and cash of the user model the server's answers carry, the action
 * list, and the withdraw button. The money panel shows in the full mode (the ad config's turn 1).
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @After
    public void tearDown() {
        AdSdkManager.getInstance().setAdConfig(null);
    }

    /**
     * Builds a config that holds only turn, for example {"model":{"turn":1}} for fullMode(true)
     * and turn 0 otherwise.
     */
    private static void fullMode(boolean on) {
        AdConfigResponse response = GsonUtil.fromJson("{\"model\":{\"turn\":" + (on ? 1 : 0) + "}}", AdConfigResponse.class);
        AdSdkManager.getInstance().setAdConfig(response.getModel());
    }

    private static UserCenterFragment openTab(FragmentActivity host) {
        UserCenterFragment fragment = UserCenterFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its view exists when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs LiveData deliveries and other posted work before the caller reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCoinsCashAndActionsAndWithdrawOpensTheWithdrawalPage() {
        fullMode(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Menu items are loaded before the tab opens; how many there are depends on the mode set
        // just above.
        UserCenterViewModel.getInstance().loadMenuItems(host);
        // the user part ("ext") of a server answer, as HttpRequest hands it on
        UserCenterViewModel.getInstance().handleExtResponse(
                QfqStringUtil.fromJson("{\"coin\":1234,\"cash\":5.6,\"today\":30}", UserInfo.class));

        // The tab shows the values handed to the singleton before it opened.
        View root = openTab(host).getView();

        assertEquals(View.VISIBLE, root.findViewById(R.id.moneyInfoPnl).getVisibility());
        assertEquals("1234", text(root, R.id.totalBeanTv));
        // Cash 5.6 is shown as given, and coins 1234 as a whole number.
        assertEquals("5.6", text(root, R.id.moneyTv));
        RecyclerView actions = root.findViewById(R.id.recyclerView);
        // Full mode lists seven actions; outside it the next test expects five.
        assertEquals(7, actions.getAdapter().getItemCount());

        // Drops activities started while the tab opened, so the next started one comes from the
        // withdraw click.
        shadowOf(host).clearNextStartedActivities();
        root.findViewById(R.id.withdrawBtn).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void outsideTheFullModeShowsTheAppInsteadOfMoneyAndFewerActions() {
        fullMode(false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterViewModel.getInstance().loadMenuItems(host);

        View root = openTab(host).getView();

        assertEquals(View.GONE, root.findViewById(R.id.moneyInfoPnl).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.appNameTv).getVisibility());
        RecyclerView actions = root.findViewById(R.id.recyclerView);
        // Two fewer actions than the seven of full mode.
        assertEquals(5, actions.getAdapter().getItemCount());
    }

    @Test
    public void anAdCooldownThatEndsWhileTheTabIsAwayLetsTheAdShowWhenItComesBack() {
        fullMode(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterFragment fragment = openTab(host); // the ad shows; the next one may come 60 s later
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.advertIv).getVisibility());

        // Detaching removes the view but keeps the fragment; the 61 seconds idled next pass the
        // 60-second cooldown.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Attaching again builds a new view, which must show the ad since the cooldown has ended.
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.advertIv).getVisibility());
    }
}
