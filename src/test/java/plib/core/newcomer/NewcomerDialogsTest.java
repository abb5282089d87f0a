package plib.core.newcomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.request.WebPageLauncher;
import app.sdk.bootstrap.SdkManager;
import app.pub.PubService;
import app.pub.UiService;
import plib.core.common.bean.sdk.PubSdkConfigInfo;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerCheckinResultDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.NewcomerRewardResultDialog;
import plib.core.newcomer.ui.NpYuanBaoRewardDialog;
import plib.core.newcomer.ui.NpYuanBaoRewardResultDialog;
import plib.core.newcomer.ui.NpYuanBaoRewardTempDialog;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import plib.core.tt.advert.PubFeedAdView;

/**
 * The newcomer dialogs show the reward model the manager fetched for a logged-in user. Before a user
 * has logged in the manager hands its callers no model at once, and a dialog opened without a model
 * closes itself and lets the manager's queue go on.
 * <p>
 * The flows start the manager for a logged-in user (the login's answer handed in where the app receives
 * it). Its fetch reaches a loopback server (the host is hidden) but can't parse the model in this build
 * (two of its fields carry the same hidden name), so the tests hand the model in where the manager keeps
 * it and open each dialog the way the manager or the previous dialog opens it; the app's own
 * "ignoreAdOnDebug" switch counts the videos as watched. Amounts and units are hidden texts: the tests
 * check which screen opens, which views show and what is requested.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerDialogsTest {
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    @After
    public void tearDown() throws Exception {
        handIn(null);
        BaseNewcomerCheckinDialog.sIsShown = false;
        SdkManager.getInstance().notifyCallbacks(false, "");
        PubService.getInstance().setConfigInfo(null);
        if (server != null) server.stop(0);
    }

    @Test
    public void withoutALoggedInUserThereIsNoModelAndTheDialogsClose() {
        List<NewcomerRewardModel> heard = new ArrayList<>();
        NewcomerManager.getInstance().fetchRewardModel(model -> heard.add(model));
        assertTrue(heard.size() == 1 && heard.get(0) == null);
        assertNull(NewcomerManager.getInstance().getCurrentModel());

        assertTrue(Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(NewcomerCheckinDialog.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(NewcomerCheckinDialogV1.class).setup().get().isFinishing());
    }

    @Test
    public void aSecondCheckinDialogClosesAndLeavesTheFirstMarkedAsShowing() {
        BaseNewcomerCheckinDialog.sIsShown = true; // as the first one's onCreate marks it
        assertTrue(Robolectric.buildActivity(NewcomerCheckinDialog.class).setup().get().isFinishing());
        assertTrue(BaseNewcomerCheckinDialog.sIsShown);
    }

    @Test
    public void checkinResultKeepsItsFeedSlotHiddenAndEmptyWithNoPlatformForTheFeed() {
        Activity checkin = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerCheckinResultDialog.start(checkin, "5");

        Activity result = Robolectric.buildActivity(NewcomerCheckinResultDialog.class,
                shadowOf(checkin).getNextStartedActivity()).setup().get();

        assertFalse(result.isFinishing());
        PubFeedAdView feed = result.findViewById(R.id.qfq_feed);
        assertEquals(View.GONE, feed.getVisibility());
        assertEquals(0, feed.getChildCount());
    }

    /** Job 1, and the rule that a reward session gets the v1 result dialog and a check-in session the base one. */
    @Test
    public void rewardVideoLeadsToTheEntrysResultDialogAndClosingEndsTheChain() throws Exception {
        Activity home = home();
        NewcomerRewardModel model = new NewcomerRewardModel();
        set(model, "firstStatus", 1);
        model.firstReward = 500;
        model.isNpCloseBtn = true;
        handIn(model);

        Activity result = null;
        for (boolean checkinEntry : new boolean[]{false, true}) {
            if (checkinEntry) NewcomerManager.getInstance().startCheckinSession(home);
            else NewcomerManager.getInstance().startRewardSession(home);
            NewcomerRewardDialog dialog = open(NewcomerRewardDialog.class, new Intent(home, NewcomerRewardDialog.class));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());

            dialog.findViewById(R.id.ll_countdown).performClick();
            assertEquals(VideoRewardTempActivity.class.getName(), nextScreen().getComponent().getClassName());
            Class<? extends Activity> expected = checkinEntry ? NewcomerRewardResultDialog.class : NewcomerRewardResultDialogV1.class;
            result = openNext(expected);
            assertTrue(dialog.isFinishing());
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View close = result.findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Job 2, the part this build reaches (the 7-day dialogs stop on a hidden colour): the check-in result
     * counts down, then its button closes it and the manager asks the server for the model again.
     */
    @Test
    public void checkinResultCountsDownThenClosesAndTheManagerRefetches() throws Exception {
        Activity home = home();
        NewcomerManager.getInstance().startCheckinSession(home);
        handIn(new NewcomerRewardModel());
        NewcomerCheckinResultDialog.start(home, "2");
        NewcomerCheckinResultDialog result = openNext(NewcomerCheckinResultDialog.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_countdown).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, result.findViewById(R.id.tv_countdown).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        result.findViewById(R.id.btn_action).performClick();
        assertTrue(result.isFinishing());
        assertEquals(2, awaitRequests(2)); // the session's fetch, then the one after closing
    }

    /** Job 4: the YuanBao dialog shows the model's amount, its video earns the reward and shows the result. */
    @Test
    public void yuanBaoDialogShowsTheAmountAndItsVideoLeadsToTheResult() throws Exception {
        Activity home = home();
        NewcomerManager.getInstance().startRewardSession(home);
        NewcomerRewardModel model = new NewcomerRewardModel();
        set(model, "firstStatus", 1);
        model.npYuanBao = 12345;
        handIn(model);

        NpYuanBaoRewardDialog dialog = open(NpYuanBaoRewardDialog.class, new Intent(home, NpYuanBaoRewardDialog.class));
        assertEquals("1.23", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        dialog.findViewById(R.id.btn_positive).performClick();
        assertTrue(dialog.isFinishing());

        NpYuanBaoRewardTempDialog temp = openNext(NpYuanBaoRewardTempDialog.class);
        Activity result = openNext(NpYuanBaoRewardResultDialog.class);
        assertTrue(temp.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View close = result.findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(result.isFinishing());
    }

    /** A logged-in user's host screen, a loopback server for the manager's and the dialogs' requests, videos counted as watched. */
    private Activity home() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // the reward's key is hidden: ""
            byte[] body = "{\"\":{\"\":500}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        PubService.getInstance().registerService(UiService.class, new WebPageLauncher() {
            @Override
            public String getBaseUrl() {
                return host;
            }
        });
        PubService.getInstance().setConfigInfo(new PubSdkConfigInfo().setCustomConfig(new JSONObject().put("ignoreAdOnDebug", true)));
        SdkManager.getInstance().notifyCallbacks(true, "");
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T openNext(Class<T> screen) throws InterruptedException {
        Intent next = nextScreen();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** The next screen the app starts, waiting for the main looper and the loopback server. */
    private static Intent nextScreen() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    private int awaitRequests(int count) throws InterruptedException {
        for (int i = 0; i < 200 && requests.get() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return requests.get();
    }

    /** Where the manager keeps the model its fetch publishes. */
    @SuppressWarnings("unchecked")
    private static void handIn(NewcomerRewardModel model) throws Exception {
        Field field = NewcomerManager.class.getDeclaredField("rewardLiveData");
        field.setAccessible(true);
        ((MutableLiveData<NewcomerRewardModel>) field.get(NewcomerManager.getInstance())).setValue(model);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
