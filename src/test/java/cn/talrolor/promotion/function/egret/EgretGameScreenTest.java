/*
 * Tests MainEgretGameActivity against a loopback HTTP server whose responses come from the files
 * map and whose per-path request counts go to hits. setUp resets the EgretConfigure singleton by
 * reflection and initialises it with the server as the game host. serve writes a resource.json
 * that lists main.js with a chosen md5: a matching hash lets the download finish and puts the
 * Egret view in game_container, while a wrong hash or a missing list leaves the progress container
 * clickable for a retry. Downloads run on other threads and the main looper only advances when the
 * test idles it, so the tests poll through waitUntil.
 */
package cn.talrolor.promotion.function.egret;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.download.ResourceDownloader;
import app.main.splash.PortraitPrivacyActivity;
import app.network.request.WebPageLauncher;
import app.pub.ConfigService;
import app.pub.PubService;
import app.pub.UiService;
import app.sdk.bootstrap.SdkManager;
import bus.EventDispatcher;
import cn.talrolor.promotion.R;
import pub.core.egret.EgretConfigure;
import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.ui.main.EgretGameActivity;

/**
 * The game screen fetches the files resource.json lists from the game host (a loopback server here:
 * the real host is hidden), checks their md5, shows the progress and starts the game in the Egret view;
 * once the game reports it has loaded, the screen runs its queued tasks one after another.
 */
@RunWith(RobolectricTestRunner.class)
public class EgretGameScreenTest {

    /**
     * Body served as main.js; serve puts its md5 in the list when a test wants the check to pass.
     */
    private static final byte[] SCRIPT = "egret.runEgret();".getBytes(StandardCharsets.UTF_8);
    /**
     * Requests for this path are answered only after a 500 ms sleep, so this file finishes after
     * main.js.
     */
    private static final String SLOW_FILE = "/slow.js";

    private HttpServer server;
    /**
     * Without an executor the server handles requests on one thread, so the slow file's sleep
     * would hold back every other request.
     */
    private final ExecutorService serverThreads = Executors.newCachedThreadPool();
    private String host;
    /**
     * Handler threads write these maps while the test thread reads them, hence concurrent maps.
     */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    private ActivityController<MainEgretGameActivity> controller;
    private UiService uiService;
    private ConfigService configService;
    /**
     * Handler threads and config callbacks both append here, and the order of entries is what the
     * queued-task test checks.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Counting happens before the response, so a request answered with 404 still shows up
            // in hits.
            hits.computeIfAbsent(path, key -> new AtomicInteger()).incrementAndGet();
            // Only the root path counts as an API request; game files are requested under their
            // own paths.
            if (path.equals("/")) {
                calls.add("api request");
            }
            if (path.equals(SLOW_FILE)) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                }
            }
            byte[] body = files.get(path);
            // A path with no entry in files gets a 404 with no body (length -1).
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // Ends the exchange on both branches, including the 404 one, whose body stream is
            // never opened.
            exchange.close();
        });
        server.setExecutor(serverThreads);
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The caller of EgretConfigure.init hands in the game host; here it is the loopback server.
        Field instance = EgretConfigure.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the private static instance lets init configure a fresh instance with this
        // test's port, not one kept from an earlier test.
        instance.set(null, null);
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", host, "vip/qfq/1074701", false);
        // Reports success to the SDK callbacks before any screen opens; tearDown undoes this
        // through resetLogin.
        SdkManager.getInstance().notifyCallbacks(true, "");
        // The registered services are kept so tearDown can restore them after a test replaces
        // them.
        uiService = PubService.getInstance().getService(UiService.class);
        configService = PubService.getInstance().getService(ConfigService.class);
    }

    @After
    public void tearDown() {
        // controller is null when a test has already destroyed the screen itself.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // ResourceDownloader is a shared singleton, so it is released so one test's download state
        // does not reach the next.
        ResourceDownloader.getInstance().release();
        SdkManager.getInstance().resetLogin(RuntimeEnvironment.getApplication(), false);
        PubService.getInstance().registerService(UiService.class, uiService);
        PubService.getInstance().registerService(ConfigService.class, configService);
        server.stop(0);
        // shutdownNow interrupts a handler thread that is still sleeping on the slow file.
        serverThreads.shutdownNow();
    }

    @Test
    public void downloadsTheListedFilesShowsTheProgressAndStartsTheGame() throws Exception {
        serve(md5(SCRIPT));
        MainEgretGameActivity activity = openGameScreen();
        FrameLayout game = activity.findViewById(R.id.game_container);

        // The Egret view is added as the container's only child once every listed file has passed
        // its check.
        waitUntil(() -> game.getChildCount() == 1);

        ProgressBar progress = activity.findViewById(R.id.progress_bar);
        TextView status = activity.findViewById(R.id.tv_update_status);
        // The bar is expected to stop at 99, and the status text is formatted with that same
        // number.
        waitUntil(() -> progress.getProgress() == 99);
        assertEquals(activity.getString(R.string.egret_loading_str, 99), status.getText().toString());
        // The downloaded file sits in the downloader's directory under the name from the listed
        // path.
        File script = new File(ResourceDownloader.getInstance().getDownloadDir(), "main.js");
        assertArrayEquals(SCRIPT, Files.readAllBytes(script.toPath()));
        assertEquals(1, hits.get("/promotion/resource.json").get());
    }

    @Test
    public void aFileWithAWrongMd5ShowsTheErrorAndATapDownloadsItAgain() throws Exception {
        // The list carries the md5 of different bytes, so the downloaded main.js fails its check.
        serve(md5("another script".getBytes(StandardCharsets.UTF_8)));
        MainEgretGameActivity activity = openGameScreen();
        ViewGroup progress = activity.findViewById(R.id.progress_container);

        // A click listener on the progress container is how the test tells that the error state is
        // showing.
        waitUntil(progress::hasOnClickListeners);

        FrameLayout game = activity.findViewById(R.id.game_container);
        assertEquals(0, game.getChildCount());
        // Exactly one download before the tap; the tap must trigger the second one.
        assertEquals(1, hits.get("/main.js").get());
        progress.performClick();
        waitUntil(() -> hits.get("/main.js").get() == 2);
    }

    @Test
    public void aFileThatFailsIsNotHiddenByAFileFinishingAfterIt() throws Exception {
        serve(md5("another script".getBytes(StandardCharsets.UTF_8)));
        // A second entry with a correct hash whose response arrives 500 ms later, after main.js
        // has already failed.
        JSONObject slow = new JSONObject()
                .put("path", SLOW_FILE)
                .put("hash", md5(SCRIPT))
                .put("url", host + SLOW_FILE.substring(1))
                .put("size", SCRIPT.length);
        JSONObject info = new JSONObject(new String(files.get("/promotion/resource.json"), StandardCharsets.UTF_8));
        // Appended to the existing list, so main.js stays the first entry.
        info.getJSONArray("scriptChecksums").put(slow);
        files.put(SLOW_FILE, SCRIPT);
        files.put("/promotion/resource.json", info.toString().getBytes(StandardCharsets.UTF_8));
        MainEgretGameActivity activity = openGameScreen();
        ViewGroup progress = activity.findViewById(R.id.progress_container);

        // After the error is showing, one more second of looper time lets the slow file's success
        // arrive; the game must still not start.
        waitUntil(() -> hits.containsKey(SLOW_FILE) && progress.hasOnClickListeners());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        FrameLayout game = activity.findViewById(R.id.game_container);
        assertEquals(0, game.getChildCount());
    }

    @Test
    public void afterTheGameReportsLoadedTheQueuedTasksRunOneAfterAnother() throws Exception {
        // The API hosts are hidden: the anti-addiction check asks the UI service's host, here the loopback
        // server (which knows nothing), and the config the later tasks ask for answers at once with nothing.
        PubService.getInstance().registerService(UiService.class, new WebPageLauncher() {
            @Override
            public String getBaseUrl() {
                return host;
            }
        });
        // Both callback methods answer synchronously, so each queued task that asks for config can
        // hand on at once.
        PubService.getInstance().registerService(ConfigService.class, new RecordingConfigService());
        serve(md5(SCRIPT));
        MainEgretGameActivity activity = openGameScreen();
        FrameLayout game = activity.findViewById(R.id.game_container);
        waitUntil(() -> game.getChildCount() == 1);
        // Root requests made during startup are dropped, so calls holds only what follows the load
        // event.
        calls.clear();

        // what the game's onLoadGameFinished call posts
        EventDispatcher.getInstance().post(new InitGameFinishEvent());

        // The progress container is removed from the layout once the game has reported loaded.
        waitUntil(() -> activity.findViewById(R.id.progress_container) == null);
        waitUntil(() -> calls.contains("init config"));
        // anti-addiction first, then the remote-config ad, ..., the permissions from the init config last
        // of those that ask for anything; each task starts once the one before has handed on
        assertEquals("api request", calls.get(0));
        // A positive index places the remote-config request after the API request at index 0.
        assertTrue(calls.indexOf("remote config") > 0);
        assertEquals("init config", calls.get(calls.size() - 1));
    }

    @Test
    public void aFailedResourceListShowsTheErrorAndATapAsksForItAgain() throws Exception {
        // serve has not been called yet, so the resource list request gets a 404.
        MainEgretGameActivity activity = openGameScreen();
        ViewGroup progress = activity.findViewById(R.id.progress_container);

        waitUntil(progress::hasOnClickListeners);

        assertEquals(1, hits.get("/promotion/resource.json").get());
        // The list is served only now, so the retry started by the tap can succeed.
        serve(md5(SCRIPT));
        progress.performClick();
        FrameLayout game = activity.findViewById(R.id.game_container);
        waitUntil(() -> game.getChildCount() == 1);
        assertEquals(2, hits.get("/promotion/resource.json").get());
    }

    @Test
    public void aDestroyedGameScreenNoLongerFollowsTheAppsOtherScreens() throws Exception {
        MainEgretGameActivity activity = openGameScreen();
        // Reads the screen's own callbacks object and the Application's private registry, to check
        // registration directly.
        Field own = EgretGameActivity.class.getDeclaredField("lifecycleCallbacks");
        own.setAccessible(true);
        Field all = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        all.setAccessible(true);
        // This is the live list, so the later check sees the unregistration done when the screen
        // is destroyed.
        List<?> registered = (List<?>) all.get(activity.getApplication());
        assertTrue(registered.contains(own.get(activity)));

        controller.pause().stop().destroy();
        // Set to null so tearDown does not run the lifecycle a second time.
        controller = null;
        assertFalse(registered.contains(own.get(activity)));
    }

    @Test
    public void decliningThePrivacyTermsInTheSplashClosesTheGameScreen() {
        controller = Robolectric.buildActivity(MainEgretGameActivity.class).setup();
        // The game screen starts the splash itself, and the splash starts the consent screen for a
        // result.
        Intent splashIntent = shadowOf(controller.get()).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(PortraitPrivacyActivity.class, splashIntent).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();

        // A cancelled result is how declining the terms reaches the splash.
        shadowOf(splash).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(controller.get().isFinishing());
    }

    private void serve(String md5) throws Exception {
        JSONObject detail = new JSONObject()
                .put("path", "/main.js")
                .put("hash", md5)
                .put("url", host + "main.js")
                .put("size", SCRIPT.length);
        JSONObject info = new JSONObject().put("scriptChecksums", new JSONArray().put(detail));
        files.put("/main.js", SCRIPT);
        files.put("/promotion/resource.json", info.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Opens the game screen and closes the splash over it, as the splash router does when the splash ends. */
    private MainEgretGameActivity openGameScreen() {
        controller = Robolectric.buildActivity(MainEgretGameActivity.class).setup();
        MainEgretGameActivity activity = controller.get();
        activity.onFinished(0);
        return activity;
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits (0x0a gives "0a"), so a 16-byte MD5
        // yields 32 characters.
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each advancing the main looper by 50 ms and sleeping 20 ms of real
        // time; the final assertion fails if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Records which queued task asked for config. */
    private class RecordingConfigService implements ConfigService {
        @Override
        public void registerCallback(ConfigCallback callback) {
            // Answers at once with null, so the task that registered can hand on without waiting.
            calls.add("remote config");
            callback.onResponse(null);
        }

        @Override
        public void unregisterCallback(ConfigCallback callback) {
            // Records the call before answering, so the entry is already in calls when the
            // response lets the next step run.
            calls.add("init config");
            // the init config's switch (its key is hidden) turns the startup permission request off
            callback.onResponse(new JSONObject(Map.of("", false)));
        }

        /**
         * The remaining members do nothing, or return fixed values; the tests rely only on the two
         * callback methods.
         */
        @Override
        public void fetchConfig(String customValue, ConfigResponseListener listener) {
        }

        @Override
        public void refreshConfig() {
        }

        @Override
        public void fetchConfigByType(int pluginType, ConfigResponseListener listener) {
        }

        @Override
        public String getName() {
            return "config";
        }

        @Override
        public String getVersion() {
            return null;
        }
    }
}
