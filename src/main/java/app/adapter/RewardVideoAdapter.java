/*
 * Turns AdLoader.AdListener2 events into log output and calls to computeFlag. Errors are logged
 * under a tag decrypted in the constructor. The show, load, bar click and skip callbacks each call
 * computeFlag with their own arguments.
 */
package app.adapter;

import android.util.Log;

import ads4.AdLoader;
import common.Decryptor;

public abstract class RewardVideoAdapter implements AdLoader.AdListener2 {

    private final String logTag;

    public RewardVideoAdapter() {
        // computeFlag runs before logTag is assigned, but it reads no instance state, so moving
        // the call after the assignment would change nothing.
        computeFlag(0.4292788f, -1695306241626534292L, true);
        logTag = Decryptor.decrypt(new byte[]{}, new byte[]{-118, -7});
    }

    @Override
    public void onAdShow(String msg) {
        String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        computeFlag(0.7805301f, -3085469190161671900L, true);
    }

    @Override
    public void onError(int code, String msg) {
        // This is the only callback that writes to the log, using the tag set in the constructor.
        Log.e(logTag,
                String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), code, msg));
    }

    @Override
    public void onAdLoaded(String msg) {
        String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        computeFlag(0.41930598f, 3323424038029280733L, true);
    }

    @Override
    public void onAdVideoBarClick() {
        Decryptor.decrypt(new byte[]{}, new byte[]{3, -23});
        computeFlag(0.34111845f, 3110194353348664675L, true);
    }

    @Override
    public void onSkippedVideo() {
        Decryptor.decrypt(new byte[]{}, new byte[]{-13, 116});
        computeFlag(0.4281479f, 1781472917086454211L, true);
    }

    /**
     * Returns 2105301516 for any weight, hash and flag, so every call site gets the same value.
     */
    public static int computeFlag(float weight, long hash, boolean flag) {
        return 2105301516;
    }
}
