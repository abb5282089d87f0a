/*
 * Each start request queues one download on a single background thread. The result is posted back
 * to the main thread, which hands the file to DeviceUtils2.installApk with the app's FileProvider
 * authority and then stops that start id. The download writes to a ".tmp" file, replaces any
 * earlier file of the same name, and renames the temp file into place. Any failure yields null,
 * which only stops the start.
 */
package app.download.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.codec.StringDecryptor;
import app.device2.DeviceUtils2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update APK from the address UpdateDialog hands over, then asks the system to install
 * it (through the app's FileProvider). A failed download is dropped; the dialog offers it again.
 */
public class DownloadService extends Service {

    /**
     * The package name plus this suffix forms the FileProvider authority passed to the installer.
     */
    private static final String AUTHORITY_SUFFIX = ".appfileprovider";
    private static final String APK_NAME = "update.apk";

    private final OkHttpClient client = new OkHttpClient();
    /**
     * A single thread runs the downloads one at a time, in the order the starts arrive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // UpdateDialog puts the APK's address under this (hidden) key
        String url = intent == null ? null : intent.getStringExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(url)) {
            // stopSelf(startId) stops the service only if no later start has arrived, so it does
            // not cut short a download that is still queued.
            stopSelf(startId);
            // NOT_STICKY means the system does not restart the service after killing it.
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            File apk = download(url);
            // The install and stopSelf run on the main thread after the worker finishes.
            mainHandler.post(() -> onDownloaded(apk, startId));
        });
        return START_NOT_STICKY;
    }

    private void onDownloaded(File apk, int startId) {
        if (apk != null) {
            DeviceUtils2.installApk(this, apk.getPath(), getPackageName() + AUTHORITY_SUFFIX);
        }
        stopSelf(startId);
    }

    private File download(String url) {
        // The app-specific external directory is null when external storage is unavailable. In
        // that case, a Downloads folder under the internal files dir is used.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = Uri.parse(url).getLastPathSegment();
        File apk = new File(dir, TextUtils.isEmpty(name) ? APK_NAME : name);
        // The partial file never carries the final name until the copy completes.
        File temp = new File(dir, apk.getName() + ".tmp");
        Request request;
        try {
            // OkHttp throws IllegalArgumentException for a malformed URL or one whose scheme is
            // not http or https.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            return null;
        }
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body gives null before the temp file is created.
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // The earlier file is removed first, because renameTo can fail when the target already
            // exists.
            if (apk.exists() && !apk.delete()) {
                return null;
            }
            return temp.renameTo(apk) ? apk : null;
        } catch (IOException e) {
            // A partial temp file left by a failed copy is deleted.
            temp.delete();
            return null;
        }
    }

    @Override
    public void onDestroy() {
        // shutdown accepts no new tasks but lets queued and running downloads finish.
        executor.shutdown();
        super.onDestroy();
    }
}
