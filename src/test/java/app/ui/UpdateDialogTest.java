package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.service.DownloadService;
import app.main.R;
import app.update.model.UpdateInfo;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The update offer: the dialog shows the offer's text, a forced update has no cancel, and accepting
 * has DownloadService fetch the APK (from a loopback server here) and ask the system to install it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    private static final byte[] APK = "PK\u0003\u0004 new version".getBytes(StandardCharsets.ISO_8859_1);

    private final Application application = RuntimeEnvironment.getApplication();
    private final AtomicInteger downloads = new AtomicInteger();
    private HttpServer server;
    private String host;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app-release.apk", exchange -> {
            downloads.incrementAndGet();
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK);
            }
            exchange.close();
        });
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * The update answer as the app's transport parses it.
     */
    private UpdateInfo offer(String apk, int must) {
        return QfqStringUtil.fromJson("{\"apk\":\"" + apk + "\",\"content\":\"1. Faster start\",\"must\":" + must + "}",
                UpdateInfo.class);
    }

    private UpdateDialog show(UpdateInfo info) {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(page, info);
        dialog.show();
        return dialog;
    }

    /**
     * Runs the service on the intent the dialog started it with, until it stops itself.
     */
    private Intent runDownload(Intent serviceIntent) throws Exception {
        DownloadService service = Robolectric.buildService(DownloadService.class, serviceIntent).create().startCommand(0, 1).get();
        for (int i = 0; i < 250 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
        return shadowOf(application).getNextStartedActivity();
    }

    @Test
    public void offerShowsItsTextAndAcceptingDownloadsTheApkAndAsksToInstallIt() throws Exception {
        UpdateDialog dialog = show(offer(host + "/app-release.apk", 0));
        assertEquals("1. Faster start", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.negativeButton).getVisibility());

        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        Intent serviceIntent = shadowOf(application).getNextStartedService();
        assertEquals(DownloadService.class.getName(), serviceIntent.getComponent().getClassName());

        Intent install = runDownload(serviceIntent);
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(application.getPackageName() + ".appfileprovider", install.getData().getAuthority());
        File apk = new File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-release.apk");
        assertTrue(install.getData().getPath().endsWith("/" + apk.getName()));
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
        assertEquals(1, downloads.get());
    }

    @Test
    public void forcedUpdateLeavesNoCancelAndStaysOpenWhileDownloading() {
        UpdateDialog dialog = show(offer(host + "/app-release.apk", 1));
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());

        dialog.findViewById(R.id.positiveButton).performClick();
        assertTrue(dialog.isShowing());
        assertNotNull(shadowOf(application).getNextStartedService());
        dialog.findViewById(R.id.positiveButton).performClick();
        assertNull(shadowOf(application).getNextStartedService());
    }

    @Test
    public void aFailedDownloadAsksNothingAndLeavesNoApk() throws Exception {
        UpdateDialog dialog = show(offer(host + "/missing.apk", 0));
        dialog.findViewById(R.id.positiveButton).performClick();

        assertNull(runDownload(shadowOf(application).getNextStartedService()));
        File dir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        assertFalse(new File(dir, "missing.apk").exists());
        assertFalse(new File(dir, "missing.apk.tmp").exists());
    }
}
