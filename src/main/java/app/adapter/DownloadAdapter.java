/*
 * Turns AdLoader2 ad events into calls on Decryptor and two static helpers: each callback builds a
 * string through Decryptor, and some then call computeCode or computeSeed. Only onError writes to
 * the Android log, under the tag decrypted once per instance. The helpers keep no state, so the
 * callbacks may arrive in any order. The class is abstract, so subclasses supply any further
 * handling.
 */
package app.adapter;

import android.util.Log;

import ads4.AdLoader2;
import common.Decryptor;

public abstract class DownloadAdapter implements AdLoader2.AdEventListener {

    /**
     * Decrypted once at construction and reused as the log tag for every onError call.
     */
    private final String logTag = Decryptor.decrypt(new byte[]{}, new byte[]{43, 101});

    public DownloadAdapter() {
    }

    @Override
    public void onAdShow(String msg) {
        String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        computeCode(true, 0.48232163123641036, 0.020753562f, 0.5829319f);
    }

    @Override
    public void onError(int code, String msg) {
        // This is the only callback here that logs, formatting the error code and message into the
        // decrypted pattern.
        Log.e(logTag,
                String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), code, msg));
        computeCode(false, 0.4442042167949318, 0.888607f, 0.41746867f);
    }

    @Override
    public void onAdVideoBarClick() {
        Decryptor.decrypt(new byte[]{}, new byte[]{-67, -90});
    }

    @Override
    public void onRewardVerify() {
        Decryptor.decrypt(new byte[]{}, new byte[]{-82, -67});
        computeCode(true, 0.28249745980034013, 0.41613138f, 0.22130823f);
    }

    @Override
    public void onSkippedVideo() {
        Decryptor.decrypt(new byte[]{}, new byte[]{-64, 42});
        computeSeed(513492484);
    }

    @Override
    public void onDownloadFinished() {
        Decryptor.decrypt(new byte[]{}, new byte[]{-99, 109});
        computeSeed(2082071104);
    }

    @Override
    public void onAdFailed(int code, String msg) {
        String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), code, msg);
    }

    @Override
    public void onAdLoaded(String msg) {
        String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), msg);
    }

    @Override
    public void onInstalled() {
        Decryptor.decrypt(new byte[]{}, new byte[]{111, -104});
    }

    /**
     * Returns -599638352 for every argument combination, so the success flag that callers pass
     * first does not change the result.
     */
    public static int computeCode(boolean a, double b, float c, float d) {
        return -599638352;
    }

    /**
     * Returns one fixed long for any hash, so both callers get the same value even though they
     * pass different seeds.
     */
    public static long computeSeed(int hash) {
        return -3762818785077708836L;
    }
}
