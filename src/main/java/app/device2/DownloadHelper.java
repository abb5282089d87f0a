/*
 * Queues a URL with the system DownloadManager and saves it in the public Downloads folder. The
 * file takes a name guessed from the URL, and its notification stays after completion. The
 * download id is returned.
 */
package app.device2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * Downloads a file a web page offers into the public Downloads folder, with the system's notification.
 */
public final class DownloadHelper {

    private DownloadHelper() {
    }

    public static long downloadFile(Context context, String url) {
        Uri uri = Uri.parse(url);
        // With no content disposition or MIME type, the name comes from the URL path alone, so
        // ".../files/b.apk" gives "b.apk".
        String fileName = URLUtil.guessFileName(url, null, null);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
