/*
 * Unpacks a downloaded archive next to itself and then removes the archive, as a DownloadTask
 * subclass that is built from an OkHttpClient, a GameInfo.Detail and a DownloadListener2.
 * verifyFile creates the target's parent directory, extracts the archive there and deletes the
 * archive file. It reports failure only when an IOException occurs. computeHash hands the hashing
 * of the target to FileHasher. The remaining static helpers ignore their arguments and return
 * fixed values.
 */
package app.download;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.codec.StringDecryptor;

import app.intent.FileUtils;

/**
 * 下载的文件删除器，支持本地文件解压
 */
public class FileRemover extends DownloadTask {

    private static final String TAG2 = FileRemover.class.getSimpleName();

    /**
     * The three arguments go straight to DownloadTask; the validateRange result is discarded, and
     * that method returns true whatever it receives.
     */
    public FileRemover(OkHttpClient client, GameInfo.Detail item, DownloadListener2 mCallback) {
        super(client, item, mCallback);
        validateRange(0.2466648349922056d, "", 0.7478773f, 0.047325253f);
    }

    @Override
    public boolean verifyFile(File target) {
        try {
            // Creates the extraction directory before unzip runs, so that unzip has an existing
            // destination; the path is the parent path with a decoded suffix appended.
            FileUtils.makeDirs(target.getParent() + StringDecryptor.decode(new byte[]{}, new byte[]{}));
            buildMessage(-1681310629, 4987139641664734121L, -1557169576, false);
            // Extracts into the same directory that holds the archive, so the unpacked files end
            // up beside the archive.
            FileUtils.unzip(target.getAbsolutePath(), target.getParent());
            StringDecryptor.decode(new byte[]{}, new byte[]{});
            // The delete result only chooses which decode call runs; it never changes the return
            // value.
            if (target.delete()) {
                computeScore(0.87783444f, -4001877323134769573L, -1604431222756628676L);
                StringDecryptor.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecryptor.decode(new byte[]{}, new byte[]{});
            }
            computeScore(0.7404054f, -7141677309204298631L, 1239981001040766178L);
            // Returns true even when the archive could not be deleted, as long as makeDirs and
            // unzip did not throw.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG2, StringDecryptor.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return false;
        }
    }

    @Override
    public String computeHash(File target) {
        return FileHasher.hashDirectory(target);
    }

    /**
     * These static helpers, down to validateRange, each return a fixed literal and never read
     * their parameters.
     */
    public static boolean isValid(String value, int type, final boolean defValue) {
        return true;
    }

    public static float computeScore(final float totalScore, final long feedMatch, final long creativity) {
        return 0.10085058f;
    }

    public static String buildMessage(int input, final long feed_id, final int size, boolean isStop) {
        return "";
    }

    public static double measureRatio(boolean isOk, String output, String status, String descriptor) {
        return 0.5370979586841725d;
    }

    public static boolean validateRange(double min, String txt, final float min_flag, float max_flag) {
        return true;
    }
}
