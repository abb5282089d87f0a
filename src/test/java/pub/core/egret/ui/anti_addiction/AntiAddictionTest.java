/*
 * Tests the anti-addiction manager against a loopback server whose replies each test queues per
 * HTTP method, with the default time zone fixed and the wall clock moved through SystemClock. init
 * runs the first check and calls back when it completes, and the queued GET replies decide whether
 * the real-name page opens. startPlayTimeCheck registers the manager's process lifecycle observer
 * and keeps it, so dispatch can feed it background and foreground events and tearDown can detach
 * it. tearDown also clears the manager's static instance and restores the time zone and the UI
 * service.
 */
package pub.core.egret.ui.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Deque;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.network.request.WebPageLauncher;
import app.pub.PubService;
import app.pub.UiService;
import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

/**
 * The game's anti-addiction check asks the server (a loopback one here: the host is hidden) whether the
 * player must be checked and is real-named; if not, the real-name page opens, which refuses an empty or
 * malformed name or ID number. A minor's play time is reported, and the anti-addiction page opens at the
 * server's limit or in the night hours (before 8, after 21). The answers' keys are hidden, so every value
 * sits under "".
 */
@RunWith(RobolectricTestRunner.class)
// instrumented so that its clock is the test's (System.currentTimeMillis follows SystemClock)
@Config(application = Application.class, instrumentedPackages = "pub.core.egret.manager.anti_addiction")
public class AntiAddictionTest {
    /**
     * Saved so tearDown can put back the zone that setUp replaces.
     */
    private final TimeZone timeZone = TimeZone.getDefault();
    private HttpServer server;
    /**
     * Replies are consumed in order, one per request of that method; a request that finds its
     * queue empty gets "{}".
     */
    private final Deque<String> getReplies = new ArrayDeque<>();
    private final Deque<String> postReplies = new ArrayDeque<>();
    /**
     * HTTP methods of every request received, in order; the server thread writes this list and the
     * test thread reads it, so both sides lock on it.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Observers added to ProcessLifecycleOwner, which outlives each test, so tearDown removes
     * them.
     */
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private Activity game;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestMethod();
            String reply;
            // Recording the method and taking its reply happen under one lock, so the counts the
            // test reads and the queues stay consistent with the server thread.
            synchronized (requests) {
                requests.add(method);
                Deque<String> replies = "GET".equals(method) ? getReplies : postReplies;
                reply = replies.isEmpty() ? "{}" : replies.poll();
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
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
        // With the zone fixed, clockAt's Calendar and any default-zone reading of the clock agree;
        // for example, clockAt(23) means 23:00 in Asia/Shanghai.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        for (LifecycleObserver observer : observers) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
        }
        // each test starts with a new manager: one's play time is not the next one's
        Field instance = AntiAddictionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the static field makes the next getInstance build a fresh manager.
        instance.set(null, null);
        PubService.getInstance().registerService(UiService.class, new WebPageLauncher());
        TimeZone.setDefault(timeZone);
        server.stop(0);
    }

    /**
     * Polls up to 200 times, sleeping 20 ms and advancing the main looper 20 ms each round (about
     * 4 seconds), then asserts the condition, so a timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Puts the wall clock on the given hour of one fixed day in the default zone; minutes and
     * seconds become 0, while milliseconds keep whatever Calendar.getInstance held.
     */
    private static void clockAt(int hour) {
        Calendar time = Calendar.getInstance();
        time.set(2024, Calendar.JUNE, 3, hour, 0, 0);
        SystemClock.setCurrentTimeMillis(time.getTimeInMillis());
    }

    /**
     * Counts only POST requests, which the play-time tests use to tell reports apart from the GET
     * checks.
     */
    private int postCount() {
        synchronized (requests) {
            return (int) requests.stream().filter("POST"::equals).count();
        }
    }

    private int requestCount() {
        synchronized (requests) {
            return requests.size();
        }
    }

    /**
     * The one-element array lets the callback lambda set the flag that await polls.
     */
    private boolean[] startCheck() throws InterruptedException {
        boolean[] completed = {false};
        AntiAddictionManager.getInstance().init(game, () -> completed[0] = true);
        await(() -> completed[0]);
        return completed;
    }

    @Test
    public void aPlayerNotRealNamedGetsThePageWhichRefusesEmptyOrMalformedEntries() throws Exception {
        // The first GET is answered true and the second false; with these replies the check ends
        // by opening the real-name page.
        getReplies.add("{\"\":{\"\":true}}");
        getReplies.add("{\"\":{\"\":false}}");
        startCheck();
        Intent opened = shadowOf(game).getNextStartedActivity();
        assertEquals(RealNameAuthActivity.class.getName(), opened.getComponent().getClassName());

        RealNameAuthActivity page = Robolectric.buildActivity(RealNameAuthActivity.class, opened).setup().get();
        // Request count before the taps; it must stay the same, because neither entry should be
        // sent.
        int asked = requestCount();
        // The first tap is made with both fields empty.
        page.findViewById(R.id.btn_positive).performClick();
        ((EditText) page.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) page.findViewById(R.id.edt_id_card)).setText("11010119900307");
        // Advancing the looper a second keeps the next tap from being dropped as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second tap is made with a name and a 14-digit ID number filled in.
        page.findViewById(R.id.btn_positive).performClick();
        // Gives any request this tap might start time to reach the server before the count is
        // compared.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(asked, requestCount());
        assertFalse(page.isFinishing());
        // Back is ignored, so the page stays open.
        page.onBackPressed();
        assertFalse(page.isFinishing());
    }

    @Test
    public void thePlayTimeLimitAndTheNightHoursOpenTheAntiAddictionPage() throws Exception {
        getReplies.add("{\"\":{\"\":false}}");
        startCheck();

        // 14:00 lies outside the night hours, so here only the server's replies can open the page.
        clockAt(14);
        postReplies.add("{\"\":{\"\":true}}");
        postReplies.add("{\"\":{\"\":true}}");
        startPlayTimeCheck();
        // Waits for a started page, then 300 ms more, so that any further start has arrived before
        // openedPages drains them.
        await(() -> shadowOf(game).peekNextStartedActivity() != null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // At 14:00 the test expects exactly one kind of page, kind 1.
        assertEquals(List.of(1), openedPages());

        // At 23:00, registering again opens a page with no wait on the server; the test expects
        // kind 2.
        clockAt(23);
        startPlayTimeCheck();
        Intent night = shadowOf(game).peekNextStartedActivity();
        assertEquals(List.of(2), openedPages());

        AntiAddictionActivity page = Robolectric.buildActivity(AntiAddictionActivity.class, night).setup().get();
        // The night page ignores back as well.
        page.onBackPressed();
        assertFalse(page.isFinishing());
    }

    @Test
    public void backInTheForegroundAfterTheCheckIntervalThePlayTimeIsReportedAtOnce() throws Exception {
        getReplies.add("{\"\":{\"\":false}}");
        startCheck();
        clockAt(14);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        postReplies.add("-"); // unreadable, as when the network fails: the play time counts from here
        startPlayTimeCheck();
        // The first report, answered with the unreadable reply.
        await(() -> postCount() == 1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        dispatch("onBackground");
        // Six minutes in the background send no report; the return to the foreground then sends
        // the second POST without waiting for another interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertEquals(1, postCount());
        dispatch("onForeground");
        await(() -> postCount() == 2);
    }

    /** As the real-name page does for a minor; the process lifecycle observer it adds is taken off after the test. */
    private void startPlayTimeCheck() throws Exception {
        // Registers the observer, then reads it back from the manager's private field, so the test
        // can dispatch to it and remove it afterwards.
        AntiAddictionManager.getInstance().registerLifecycleObserver(false);
        Field field = AntiAddictionManager.class.getDeclaredField("lifecycleObserver");
        field.setAccessible(true);
        observers.add((LifecycleObserver) field.get(AntiAddictionManager.getInstance()));
    }

    /** Hands the play-time observer the app's move to the background or back to the foreground. */
    private void dispatch(String event) throws Exception {
        // getMethod finds only public methods, here the observer's no-argument onBackground or
        // onForeground; events always go to the first observer registered.
        Method method = observers.get(0).getClass().getMethod(event);
        method.setAccessible(true);
        method.invoke(observers.get(0));
    }

    /** The kinds of the anti-addiction pages opened since the last call, each kind once. */
    private List<Integer> openedPages() {
        // Drains every started intent, failing on any that is not AntiAddictionActivity, and keeps
        // each kind once in first-seen order; an intent without the extra counts as kind 0.
        List<Integer> types = new ArrayList<>();
        for (Intent intent = shadowOf(game).getNextStartedActivity(); intent != null;
                intent = shadowOf(game).getNextStartedActivity()) {
            assertEquals(AntiAddictionActivity.class.getName(), intent.getComponent().getClassName());
            if (!types.contains(intent.getIntExtra("", 0))) {
                types.add(intent.getIntExtra("", 0));
            }
        }
        return types;
    }
}
