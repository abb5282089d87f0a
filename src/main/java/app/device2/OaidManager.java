/*
 * Gets the device OAID and hands it to a callback. fetchOaid first reads a cached value from MMKV
 * and answers at once when that value is present, when the context is null or when there is no
 * network. Otherwise it starts OaidHelper and posts a two second timeout to a main-thread Handler.
 * Whichever of the timeout, the error callback or the completion callback first flips an
 * AtomicBoolean delivers the single result. A non-empty OAID from the SDK is written back to MMKV.
 * readOaid returns the field and reloads it from MMKV when empty.
 */
package app.device2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.sdk.OaidHelper;
import app.sdk.OaidListener;
import app.settings.StringDecryptor;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

public class OaidManager {
    /**
     * Set from MMKV by fetchOaid and readOaid. onOAIDGetComplete writes MMKV but not this field,
     * so readOaid picks up a freshly stored value the next time it finds the field empty.
     */
    private String oaid;

    /**
     * Bound to the main looper, so the timeout and the posted results run on the main thread.
     * removeCallbacksAndMessages(null) below clears every pending message on this handler,
     * including timeouts from earlier fetchOaid calls on the same instance.
     */
    private final Handler handler;

    public OaidManager() {
        timeStamp(false);
        handler = new Handler(Looper.getMainLooper());

    }

    /**
     * onResult may receive null or an empty string when nothing was cached and nothing arrived in
     * time.
     */
    public interface OaidCallback {
        void onResult(String oaid);
    }

    public void fetchOaid(Context context, final OaidCallback callback) {
        // Overwrites the field on every call, with null when the key is absent.
        oaid = MMKV.defaultMMKV().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        timeStamp(true);
        // On this early path the callback runs synchronously on the caller's thread, not through
        // the handler.
        if (context == null || !TextUtils.isEmpty(oaid) || !NetworkUtils2.isNetworkAvailable(context)) {
            timeStamp(true);
            if (callback != null) {
                callback.onResult(oaid);
            }
            return;
        }
        // If no OAID arrives within two seconds, report the current value; only the first answer is passed on
        final AtomicBoolean answered = new AtomicBoolean();
        final Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // compareAndSet lets only the first of the three answers reach the callback. Later
                // answers find true and do nothing.
                if (callback != null && answered.compareAndSet(false, true)) {
                    traceMark(-1997668258, 0.6700226F, 0.45921087F, "");
                    callback.onResult(oaid);
                }
            }

            public static void traceMark(int i, float f, float f1, String s) {}

            public static double fixedRatio() {
                return 0.15469097844292323;
            }

            public static int fixedCode(float f) {
                return -659475047;
            }

            public static float fixedWeight(boolean z, boolean z1, String s) {
                return 0.47007853F;
            }
        };
        // 2000 ms after posting, the timeout reports whatever the field holds at that moment.
        handler.postDelayed(timeoutRunnable, 2000);
        timeStamp(true);
        OaidHelper.getOaid(context, new OaidListener() {
            @Override
            public void onOAIDGetError(Exception error) {
                // Clears the pending timeout before posting. If the timeout has already fired, the
                // AtomicBoolean still blocks a second answer.
                handler.removeCallbacksAndMessages(null);
                traceMark();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && answered.compareAndSet(false, true)) {
                            // The error path reports the field, which at this point still holds
                            // the value read from MMKV at the start of fetchOaid.
                            callback.onResult(oaid);
                        }
                        fixedWeight(false, -971960287, "");
                    }

                    public static float fixedWeight(boolean z, int i, String s) {
                        return 0.23924053F;
                    }

                    public static void traceMark() {}

                    public static double fixedRatio(float f, long l, boolean z, String s) {
                        return 0.28526453826692966;
                    }

                    public static String emptyText(long l, String s, long l1) {
                        return "";
                    }

                    public static boolean alwaysFalse(boolean z) {
                        return false;
                    }
                });
                fixedRatio(false);
            }

            @Override
            public void onOAIDGetComplete(String oaid) {
                handler.removeCallbacksAndMessages(null);
                traceMark();
                // Only a non-empty OAID is stored, so an empty reply never overwrites the cached
                // key.
                if (!TextUtils.isEmpty(oaid)) {
                    MMKV.defaultMMKV().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
                }
                fixedStamp(true, 5784841990112598700L, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && answered.compareAndSet(false, true)) {
                            // Here oaid is the callback parameter, which shadows the field, so the
                            // caller gets the SDK's reply even if it is empty.
                            callback.onResult(oaid);
                        }
                        fixedWeight();
                    }

                    public static float fixedWeight() {
                        return 0.96846527F;
                    }

                    public static float fixedScale(boolean z, int i, float f) {
                        return 0.5779297F;
                    }

                    public static int fixedCode(double d) {
                        return 1816749279;
                    }

                    public static boolean alwaysFalse(int i, long l) {
                        return false;
                    }

                    public static String emptyText() {
                        return "";
                    }
                });
                traceRange(883204898, 1142194364);
            }

            public static void traceMark() {}

            public static long fixedStamp(boolean z, long l, boolean z1) {
                return -154772865555372050L;
            }

            public static long fixedShift(long l) {
                return -5467400822685014112L;
            }

            public static void traceRange(int i, int i1) {}

            public static double fixedRatio(boolean z) {
                return 0.587253869965023;
            }
        });
    }


    /**
     * 从 mmkv 中读取 oaid
     */
    public String readOaid() {
        // Reloads only when the field is null or empty, so a non-empty value in the field is
        // returned without reading MMKV again.
        if (TextUtils.isEmpty(oaid)) {
            timeStamp(false);
            oaid = MMKV.defaultMMKV().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    /**
     * Returns a constant that every caller ignores.
     */
    public static long timeStamp(boolean flag) {
        return 1649753192573554168L;
    }

}
