/*
 * Robolectric tests send requests through HttpRequest and RequestBuilder to an in-process
 * HttpServer on a free loopback port. The server logs each request's method, URI and body and
 * answers with a body and status looked up by path. Callbacks arrive through the main looper, so
 * await keeps idling that looper until a condition holds or ten seconds pass. Recorder keeps what
 * a JsonCallback was handed, and each test compares it with the server's log.
 */
package app.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.checkin.UserCenterViewModel;
import app.network.request.ApiServiceImpl;
import app.pub.ApiClient;
import app.pub.PubService;
import app.sysutil.RequestBuilder;

/** Requests built with HttpRequest go through the transport to a loopback server; replies follow the envelope rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkHttpRequestTest {

    /**
     * Target type for a reply's model: the first test expects name to be filled from the model
     * object's field of the same name.
     */
    public static class Profile {
        String name;
    }

    /** Records what the callback was given. */
    static class Recorder<T> extends HttpRequest.JsonCallback<T> {
        T model;
        String error;
        /**
         * Boxed so that null means onFinish has not run yet; the await conditions and the
         * dropped-request test rely on that.
         */
        Boolean finished;

        /**
         * The class given here is the type the reply is parsed into, Profile or JSONObject in
         * these tests.
         */
        Recorder(Class<T> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(T data) {
            model = data;
        }

        @Override
        public void onError(String errorMsg) {
            error = errorMsg;
        }

        @Override
        public void onFinish(boolean isSuccess) {
            finished = isSuccess;
        }
    }

    private HttpServer server;
    private String base;
    /**
     * Concurrent maps because the server handler reads them on its own thread while the test
     * thread writes them.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, Integer> codes = new ConcurrentHashMap<>();
    /**
     * Each entry is "METHOD URI BODY", so a GET with an empty body ends in a space, as in "GET
     * /user?uid=7 ".
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context receives every path, so tests choose replies only through the two maps.
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The body is read in full before replying, so a POST's JSON is in the log before
                // the callback can fire.
                in.transferTo(body);
            }
            String path = exchange.getRequestURI().getPath();
            synchronized (seen) {
                seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body.toString("UTF-8"));
            }
            // A path with no set reply answers "{}" with status 200.
            byte[] reply = replies.getOrDefault(path, "{}").getBytes(StandardCharsets.UTF_8);
            // A length greater than zero sends a fixed Content-Length equal to the reply's byte
            // count.
            exchange.sendResponseHeaders(codes.getOrDefault(path, 200), reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for exchanges still open.
        server.stop(0);
    }

    /**
     * On timeout this returns quietly, so the assertion that follows is what fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            // Idling runs the callbacks the request posted to the main looper; without it the
            // condition never becomes true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void requestReachesServerAndReplyComesBackByTheEnvelope() throws Exception {
        replies.put("/user", "{\"status\":0,\"model\":{\"name\":\"Li\"}}");
        Recorder<Profile> ok = new Recorder<>(Profile.class);
        HttpRequest.getWithPath(base, "/user").addParam("uid", 7)
                .setStatusKeyName("status").setModelKeyName("model").execute(ok);
        await(() -> ok.finished != null);
        assertEquals("GET /user?uid=7 ", seen.get(0));
        assertEquals("Li", ok.model.name);
        assertTrue(ok.finished);

        // A 500 status with a body that is not JSON: the error handed on is the HTTP reason
        // phrase, not the body.
        codes.put("/broken", 500);
        replies.put("/broken", "oops");
        Recorder<Profile> failed = new Recorder<>(Profile.class);
        HttpRequest.postWithPath(base, "/broken").enqueue(failed);
        await(() -> failed.finished != null);
        assertFalse(failed.finished);
        assertEquals("Internal Server Error", failed.error);
        assertNull(failed.model);
    }

    @Test
    public void getSendsParamsInTheQueryAndPostInAJsonBody() throws Exception {
        Recorder<JSONObject> get = new Recorder<>(JSONObject.class);
        HttpRequest.getWithPath(base, "/a").addParam("k", "v").send(get);
        await(() -> get.finished != null);
        Recorder<JSONObject> post = new Recorder<>(JSONObject.class);
        HttpRequest.postWithPath(base, "/b").addParam("k", "v").send(post);
        await(() -> post.finished != null);
        assertEquals("GET /a?k=v ", seen.get(0));
        assertEquals("POST /b {\"k\":\"v\"}", seen.get(1));
    }

    @Test
    public void aHiddenOrInvalidAddressDropsTheRequestWithoutACallback() throws Exception {
        Recorder<JSONObject> hidden = new Recorder<>(JSONObject.class);
        // A fixed sleep is used because no callback is expected to wait for; afterwards neither
        // recorder may have finished and the server must have logged nothing.
        HttpRequest.get().send(hidden); // no URL: the hidden base address
        Recorder<JSONObject> invalid = new Recorder<>(JSONObject.class);
        HttpRequest.getWithPath(base, "/a b").send(invalid); // fails Patterns.WEB_URL
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(hidden.finished);
        assertNull(invalid.finished);
        assertTrue(seen.isEmpty());
    }

    @Test
    public void aFailedRequestOfRequestBuilderReachesTheCallersOnFailure() throws Exception {
        // Registered before execute, so the registry already holds an ApiClient when
        // RequestBuilder sends the request.
        PubService.getInstance().registerService(ApiClient.class, new ApiServiceImpl()); // as BaseApplication does
        codes.put("/day", 500);
        replies.put("/day", "{\"reason\":\"busy\"}");
        List<String> heard = new ArrayList<>();
        RequestBuilder.createPost(base, "/day").addParam("k", 1).execute(new ApiClient.ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                heard.add("success");
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int status, String message, JSONObject data) {
                // On a 500 the message is the reason phrase and data is the parsed error body,
                // giving "Internal Server Error busy".
                heard.add(message + " " + data.optString("reason"));
            }
        });
        await(() -> !heard.isEmpty());
        // The int parameter is written as a JSON number, 1, not a string.
        assertEquals("POST /day {\"k\":1}", seen.get(0));
        assertEquals(List.of("Internal Server Error busy"), heard);
    }

    @Test
    public void envelopeRules() throws Exception {
        // a non-zero status takes the failure path, and no model is handed on
        replies.put("/denied", "{\"status\":3,\"model\":{\"name\":\"Li\"}}");
        Recorder<Profile> denied = new Recorder<>(Profile.class);
        HttpRequest.getWithPath(base, "/denied").setStatusKeyName("status").setModelKeyName("model").send(denied);
        await(() -> denied.finished != null);
        // Status 3 is non-zero, so the callback fails and the model object in the reply is
        // dropped.
        assertFalse(denied.finished);
        assertNull(denied.model);

        // a body that is not a JSON object takes the failure path with the parser's message
        replies.put("/text", "plain text");
        Recorder<Profile> text = new Recorder<>(Profile.class);
        HttpRequest.getWithPath(base, "/text").send(text);
        await(() -> text.finished != null);
        assertFalse(text.finished);
        // The error is also passed as the assertion message, so a failing run shows what the
        // parser reported.
        assertTrue(text.error, text.error.contains("JSONObject"));

        // the ext object (under its hidden key) becomes the user's coin and cash
        replies.put("/ext", "{\"status\":0,\"\":{\"coin\":12,\"cash\":3.5}}");
        Recorder<Profile> ext = new Recorder<>(Profile.class);
        HttpRequest.getWithPath(base, "/ext").setStatusKeyName("status").setModelKeyName("model").send(ext);
        await(() -> ext.finished != null);
        assertTrue(ext.finished);
        // The reply has no model key, yet it succeeds. The view model reached through getInstance
        // keeps these values after this test.
        assertEquals(12, UserCenterViewModel.getInstance().getCoin());
        assertEquals(3.5, UserCenterViewModel.getInstance().getCash(), 0);
    }
}
