/*
 * Starts a loopback HTTP server that answers every path with one fixed money-box JSON body, points
 * the UI service's base URL at it, and checks that MoneyBoxManager's request delivers the parsed
 * model to a callback registered with a resumed activity. The answer arrives asynchronously while
 * delivery needs the main looper, so the test alternates sleeping and idling until a model shows
 * up.
 */
package pub.core.egret.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import app.network.request.WebPageLauncher;
import app.pub.PubService;
import app.pub.UiService;
import manager.MoneyBoxManager;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

/**
 * The money box page takes its coins, countdown and "can claim" from MoneyBoxManager, which asks the
 * server (a loopback one here: the host is hidden) and hands the answer to the page.
 * MoneyBoxActivity itself can't open in this build: its highlight colour is a hidden string, which
 * Color.parseColor refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoneyBoxDataTest {
    /**
     * Created in setUp on a free loopback port and stopped in tearDown, so each test gets its own
     * server.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, read back below to build the base URL;
        // backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // the model's key is hidden: ""
            byte[] body = "{\"\":{\"savingPot\":120,\"countDownTime\":3600,\"isCanAward\":false}}".getBytes(StandardCharsets.UTF_8);
            // The declared length must equal the body's byte count, and closing the stream in
            // try-with-resources ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The manager's requests take their base URL from this registered service, which is how
        // they reach the loopback server.
        PubService.getInstance().registerService(UiService.class, new WebPageLauncher() {
            @Override
            public String getBaseUrl() {
                return host;
            }
        });
    }

    @After
    public void tearDown() {
        // PubService is a shared singleton, so a plain WebPageLauncher is registered again to drop
        // the loopback URL for later tests.
        PubService.getInstance().registerService(UiService.class, new WebPageLauncher());
        server.stop(0);
    }

    @Test
    public void theServersMoneyBoxReachesThePage() throws Exception {
        // setup() runs the activity to its resumed state before page.get() is handed to register.
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<MoneyBoxModel> shown = new ArrayList<>();
        MoneyBoxManager.getInstance().register(page.get(), shown::add);
        MoneyBoxManager.getInstance().requestData();
        // Up to 200 rounds of a 20 ms sleep and a 20 ms looper advance, about 4 seconds at most,
        // stopping as soon as one model arrives.
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Exactly one delivery, carrying the server's 120, 3600 and false, and the same instance
        // the manager returns from getModel.
        assertEquals(1, shown.size());
        assertEquals(120, shown.get(0).savingPot);
        assertEquals(3600, shown.get(0).countDownTime);
        assertFalse(shown.get(0).isCanAward);
        assertTrue(shown.get(0) == MoneyBoxManager.getInstance().getModel());
    }
}
