/*
 * Runs the bridge's httpRequest against a local HTTP server and checks both sides: what the server
 * received and the JsResponseEvent the bridge posts back for the page. The server writes method,
 * URI, the X-Level header and the body into atServer, and always answers 201 with a JSON body and
 * an X-round header. The test subscribes itself to the EventDispatcher bus and collects the
 * replies in toPage. Both queues are read with timeouts because requests and replies happen off
 * the test thread.
 */
package app.callback6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bus.EventDispatcher;
import pub.core.egret.EgretConfigure;
import pub.core.egret.event.JsResponseEvent;

/** The game page's httpRequest call is performed and its reply handed back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkJsBridgeTest {

    /**
     * Holds at most four; add throws beyond that, which the three requests of the test never
     * reach.
     */
    private final BlockingQueue<JsResponseEvent> toPage = new ArrayBlockingQueue<>(4);
    private final BlockingQueue<String> atServer = new ArrayBlockingQueue<>(4);
    private HttpServer server;

    /**
     * Called by the bus for each JsResponseEvent while the test is registered, from setUp until
     * tearDown.
     */
    @Subscribe
    public void onReply(JsResponseEvent event) {
        toPage.add(event);
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free loopback port, read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The body is read in full before answering, so the recorded line holds the whole
                // payload.
                in.transferTo(body);
            }
            // One line per request (method, path with query, X-Level value, body), which the test
            // compares whole.
            atServer.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Level") + " " + body.toString("UTF-8"));
            byte[] reply = "{\"score\":42}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-round", "3");
            // 201 rather than 200 shows that the page gets the server's real status code; the body
            // length is given up front.
            exchange.sendResponseHeaders(201, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // Registered after the server starts; a reply can only come once a request has been made,
        // so none is missed.
        EventDispatcher.getInstance().register(this);
    }

    @After
    public void tearDown() {
        EventDispatcher.getInstance().unregister(this);
        server.stop(0);
    }

    @Test
    public void pageRequestIsPerformedAndReplyGoesBackToThePage() throws Exception {
        // the game is set up (as MainEgretGameActivity does) before its page runs
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", "", "vip/qfq/1074701", false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdWebBridge bridge = new AdWebBridge(activity, null);
        // The query string must reach the server unchanged, as the recorded /score?round=3 shows.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/score?round=3";

        // The body is a JSON object, and the server sees its serialized text {"answer":"yes"}.
        bridge.httpRequest("{\"url\":\"" + url + "\",\"method\":\"POST\",\"headers\":{\"X-Level\":\"7\"},"
                + "\"body\":{\"answer\":\"yes\"}}");
        assertEquals("POST /score?round=3 7 {\"answer\":\"yes\"}", atServer.poll(10, TimeUnit.SECONDS));
        // The reply comes over the bus; its response is JSON text holding isSuccess, statusCode,
        // body and headers.
        JSONObject reply = new JSONObject(toPage.poll(10, TimeUnit.SECONDS).response);
        assertTrue(reply.getBoolean("isSuccess"));
        assertEquals(201, reply.getInt("statusCode"));
        assertEquals("{\"score\":42}", reply.getString("body"));
        assertEquals("3", reply.getJSONObject("headers").getString("X-round"));

        // Without a body field, the server line ends after the header value and a trailing space.
        bridge.httpRequest("{\"url\":\"" + url + "\",\"method\":\"DELETE\",\"headers\":{\"X-Level\":\"7\"}}");
        assertEquals("DELETE /score?round=3 7 ", atServer.poll(10, TimeUnit.SECONDS));
        assertTrue(new JSONObject(toPage.poll(10, TimeUnit.SECONDS).response).getBoolean("isSuccess"));

        // With the server stopped the GET cannot connect; a reply still reaches the page, with
        // isSuccess false and a non-empty message, and the longer wait leaves time for the
        // connection to fail.
        server.stop(0);
        bridge.httpRequest("{\"url\":\"" + url + "\",\"method\":\"GET\",\"headers\":{}}");
        JSONObject failure = new JSONObject(toPage.poll(30, TimeUnit.SECONDS).response);
        assertFalse(failure.getBoolean("isSuccess"));
        assertFalse(failure.getString("message").isEmpty());
    }
}
