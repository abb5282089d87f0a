/*
 * Runs the day-withdraw flow on Robolectric against a loopback HTTP server. setUp starts a server
 * that answers every path with one fixed day list and registers the app services so requests go to
 * that server. The test then asks DayWithdrawManager for the dialog, polls until an activity start
 * appears, builds the dialog from that intent and checks the day rows. The first tap leaves the
 * dialog open and the listener silent; only after the config sets "ignoreAdOnDebug" does a second
 * tap finish the dialog and report success once. tearDown puts back a plain UiService, clears the
 * config and stops the server.
 */
package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.network.request.ApiServiceImpl;
import app.network.request.MixVideoCacher;
import app.network.request.WebPageLauncher;
import app.pub.AdService;
import app.pub.ApiClient;
import app.pub.PubService;
import app.pub.UiService;
import app.pub.VideoCacheService;
import plib.core.common.bean.sdk.PubSdkConfigInfo;
import plib.core.common_main.service.PubAdLoaderService;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import plib.core.newcomer.R;

/**
 * Day withdraw "activate", as NewcomerManager asks for it: the manager loads the day list from the server
 * (a loopback one: the host is hidden) and opens the dialog, which shows one line per day with today's
 * selected. Its video ends as a failure in this build (no platform serves it), so the dialog stays; with the
 * app's own "ignoreAdOnDebug" switch the video counts as watched, the day is activated and the caller hears it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DayWithdrawDialogTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the base address is
        // built; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The single context at "/" matches every request path, so whatever endpoint the manager
        // calls gets this body. Day 2 is the currentDay with state 3, which is why the test
        // expects the second row to be selected, and its coin 0.30 on day 1 is expected as "0.3".
        server.createContext("/", exchange -> {
            // the model's key is hidden: ""
            byte[] body = ("{\"\":{\"currentDay\":2,\"list\":[{\"coin\":0.30,\"alipayEveryDayWithdrawEnumStr\":\"已提现\"},"
                    + "{\"coin\":0.5,\"alipayEveryDayWithdrawEnum\":3,\"alipayEveryDayWithdrawEnumStr\":\"待激活\"}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            // The declared length must equal the bytes written below, or the exchange ends with an
            // error instead of a complete response.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // what BaseApplication registers, with the base address pointing at the loopback server
        PubService.getInstance().registerService(UiService.class, new WebPageLauncher() {
            @Override
            public String getBaseUrl() {
                return host;
            }
        });
        // The API client, ad loader and video cacher are registered so the manager's request and
        // the dialog's video can look them up through PubService.
        PubService.getInstance().registerService(ApiClient.class, new ApiServiceImpl());
        PubService.getInstance().registerService(AdService.class, new PubAdLoaderService());
        PubService.getInstance().registerService(VideoCacheService.class, new MixVideoCacher());
    }

    @After
    public void tearDown() {
        // A fresh default launcher replaces the overridden one, so later tests do not send
        // requests to this test's stopped port.
        PubService.getInstance().registerService(UiService.class, new WebPageLauncher());
        // Clears the config that enabled "ignoreAdOnDebug", so the switch does not carry over into
        // other tests.
        PubService.getInstance().setConfigInfo(null);
        server.stop(0);
    }

    @Test
    public void showsTheDaysAndActivatesAfterTheVideo() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> heard = new ArrayList<>();
        // The listener keeps only the success flag; the code and message are dropped.
        DayWithdrawManager.getInstance().requestDialogWithListener(home, (success, code, message) -> heard.add(success));
        Intent intent = null;
        // The day list arrives over real HTTP on another thread, so each round sleeps 20 ms and
        // advances the main looper 20 ms, for at most 200 rounds. If no start appears, intent
        // stays null and the next assertion throws.
        for (int i = 0; i < 200 && intent == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            intent = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(DayWithdrawDialog.class.getName(), intent.getComponent().getClassName());

        // Building the dialog from the captured intent hands it whatever extras the manager
        // attached to it.
        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, intent).setup().get();
        LinearLayout days = dialog.findViewById(R.id.ll_days);
        assertEquals("第1天 0.3元 已提现", ((TextView) days.getChildAt(0)).getText().toString());
        assertEquals("第2天 0.5元 待激活", ((TextView) days.getChildAt(1)).getText().toString());
        assertTrue(days.getChildAt(1).isSelected());

        dialog.findViewById(R.id.btn_positive).performClick();
        // idle runs what the click posted, so the dialog's state after the failed video is settled
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isFinishing());
        assertTrue(heard.isEmpty());

        // setCustomConfig returns the config itself, which lets it be passed straight to
        // setConfigInfo.
        PubService.getInstance().setConfigInfo(new PubSdkConfigInfo().setCustomConfig(new JSONObject().put("ignoreAdOnDebug", true)));
        dialog.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
        assertEquals(List.of(true), heard);
    }
}
