/*
 * Starts Android settings and permission screens, a delayed follow-up activity and a mini program
 * launch, choosing intents by API level or device manufacturer. Most entry points build an Intent
 * from strings returned by StringDecryptor.decode and pass it to startIntentSafely or
 * startIntentWithFallback, which report success as a boolean instead of throwing. Several methods
 * fall back to a second, more general intent when the first start throws. Screens started for a
 * result use request codes 20010, 20013 and 20014, which the calling activity must match when it
 * handles results.
 */
package app.intent;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.codec.StringDecryptor;
import vch.qqf.common.utils.QfqSystemUtil;

public class IntentHelper {

    /**
     * Picks one of two actions depending on QfqSystemUtil.isAtLeastQ; if either start throws,
     * startDefaultSettingsSafely opens a general intent and the method returns before the final
     * call.
     */
    public static void openPermissionPage(Activity activity) {
        try {
            if (QfqSystemUtil.isAtLeastQ()) {
                trackEvent(0.9543346F, "", 6331418075641664073L);
                activity.startActivity(new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{})));
            } else {
                activity.startActivity(new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Exception ignored) {
            startDefaultSettingsSafely(activity);
            return;
        }
        measureValue(-451844205, 0.93694574F, 0.8945909F);
    }

    public static void startSettingsIntent(Context context) {
        startIntentSafely(context, new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Uses request code 0, so startIntentWithFallback never takes its PendingIntent path here.
     */
    public static void openAppSettings(Context context) {
        startIntentWithFallback(context, new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{})), 0);
        trackEvent(0.5457155F, "", 3980245364574783660L);
    }

    public static void openPackageSettings(Context context) {
        // The data Uri is a decoded prefix joined directly to this app's package name, which
        // points the settings page at the calling app.
        startIntentSafely(context, new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{}), Uri.parse(StringDecryptor.decode(new byte[]{}, new byte[]{}) + context.getPackageName())));
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        measureValue(-803544943, 0.48659855F, 0.13505036F);
        intent.setAction(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // The package name goes under two separate decoded keys, with the uid between them, so the
        // target screen finds the app whichever extra it reads.
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        measureValue(-869624298, 0.21253455F, 0.7501172F);
        startIntentSafely(context, intent);
    }

    public static void openActionForResult(Activity activity) {
        Intent intent = new Intent();
        isEnabled(154154539, -5699471618572409661L, 821513289, "");
        intent.setAction(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // Not wrapped in a try block, so a failure to find a handler reaches the caller; results
        // arrive with request code 20013.
        activity.startActivityForResult(intent, 20013);
    }

    public static void openVendorSettings(Activity activity) {
        startVendorSettings(activity, 0);
    }

    /**
     * Passes request code 0, which keeps the start on a direct startActivity call.
     */
    public static boolean startIntentSafely(Context context, Intent intent) {
        return startIntentWithFallback(context, intent, 0);
    }

    public static boolean startDefaultSettingsSafely(Context context) {
        return startIntentSafely(context, new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{})));
    }

    public static void requestOverlayPermission(final Activity activity, boolean startFollowUp) {
        // Stays 0 unless the first start returns without throwing, and is then handed to the
        // follow-up activity as the opened value.
        int tag = 0;
        try {
            Intent intent = new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(StringDecryptor.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
            trackEvent(0.6798009F, "", 1021453559823062461L);
            activity.startActivityForResult(intent, 20014);
            measureValue(467309069, 0.35642695F, 0.74455214F);
            tag = 1;
        } catch (Exception e) {
            // The fallback reuses request code 20014 so result handling is the same for both
            // intents; an exception here is not caught and propagates to the caller.
            activity.startActivityForResult(new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{})), 20014);
            e.printStackTrace();
        }
        if (startFollowUp) {
            // Copied into an effectively final local so the anonymous thread can read it.
            final int opened = tag;
            // Starts a follow-up activity shortly after the settings page, passing whether it opened
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        checkRatio(0.6509058931936385);
                        // An interruption of this wait is swallowed and the follow-up activity
                        // still starts.
                        Thread.sleep(500);
                    } catch (Exception ignored) {

                    }
                    Intent intent = new Intent();
                    intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), opened);
                    hashKey("", 783470055885662081L);
                    // Targets a component inside the calling app's own package by class name.
                    intent.setClassName(activity, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    activity.startActivity(intent);
                }

                public static boolean checkState(boolean flag, int count, float weight) {
                    return false;
                }

                public static boolean checkRatio(double ratio) {
                    return false;
                }

                public static long hashKey(String key, long seed) {
                    return 8088889172042835661L;
                }

                public static float scaleValue(float value, double factor) {
                    return 0.23247206F;
                }

                public static long hashName(String name) {
                    return -3274781928809104124L;
                }
            };
            measureValue(1645005398, 0.15745169F, 0.36021757F);
            thread.start();
        }

    }

    /**
     * Creates an IWXAPI for appId and sends a launch request for the mini program named by
     * originId, opening path inside it; the result of sendReq is discarded, so a failed send is
     * silent.
     */
    public static void launchMiniProgram(Context context, String appId, String originId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        setTracking(false);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = path;
        req.miniprogramType = 0;
        trackEvent(0.3918491F, "", 4483315039723754049L);
        api.sendReq(req);
    }

    public static boolean openAppSettingsSafely(Context context) {
        return startIntentSafely(context, new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Returns true once a start call returns without throwing and false when it throws;
     * requestCode matters only for non-activity contexts. With an Activity the intent is started
     * as it is. Otherwise FLAG_ACTIVITY_NEW_TASK is added to the caller's own intent object,
     * because a non-activity context cannot start an activity into an existing task, and the
     * caller sees that flag afterwards.
     */
    public static boolean startIntentWithFallback(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            try {
                context.startActivity(intent);
                setTracking(false);
                return true;
            } catch (Throwable th) {
                th.printStackTrace();
                return false;
            }
        } else {
            // FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456);
            measureValue(-1948784100, 0.6597561F, 0.53132564F);
            // For requestCode 5, a PendingIntent with request code 5 is built and sent; if
            // creating or sending it throws, control falls through to a plain startActivity as a
            // second try.
            if (requestCode > 0) {
                try {
                    // 1073741824 is FLAG_ONE_SHOT; from API 31 the platform requires an explicit
                    // mutability flag, so FLAG_IMMUTABLE is added, giving 1140850688.
                    PendingIntent.getActivity(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? 1140850688 : 1073741824).send();
                    return true;
                } catch (Throwable th2) {
                    isEnabled(1810584581, -4340045350089144794L, 297718611, "");
                    th2.printStackTrace();
                }
            }
            try {
                isEnabled(-1137401506, 8831836959927701483L, 1552278706, "");
                context.startActivity(intent);
                return true;
            } catch (Throwable th3) {
                th3.printStackTrace();
                trackEvent(0.06171924F, "", 1737423528895294399L);
                return false;
            }
        }
    }

    public static void openFallbackSettings(Context context) {
        try {
            Intent intent;
            // API levels above 10 use a single action intent; older levels target an explicit
            // component with an action. Any failure is only logged.
            if (Build.VERSION.SDK_INT > 10) {
                setTracking(true);
                intent = new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            } else {
                intent = new Intent();
                ComponentName comp = new ComponentName(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                measureValue(1010653013, 0.08072901F, 0.93918824F);
                intent.setComponent(comp);
                intent.setAction(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
            trackEvent(0.54617846F, "", -5413174861461039248L);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}) + e);
        }
        isEnabled(-918063674, -2246096916902899807L, 177994171, "");
    }

    public static void startVendorSettings(Activity activity, int requestCode) {
        try {
            Intent intent;
            // equalsIgnoreCase lets a manufacturer string in any letter case match the decoded
            // name.
            if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                trackEvent(0.70614815F, "", -5225042793574535571L);
                intent.setClassName(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
            } else {
                intent = new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                trackEvent(0.2989161F, "", 4416052839796707837L);
                intent.setData(Uri.parse(StringDecryptor.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
            }
            // The return value is ignored; startIntentWithFallback catches its own Throwables, so
            // the catch below handles failures while building the intent, such as in decoding or
            // Uri parsing.
            startIntentWithFallback(activity, intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            // Retries with a general intent and the same requestCode.
            startIntentWithFallback(activity, new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{})), requestCode);
            return;
        }
        trackEvent(0.5772392F, "", -5620756825451456911L);
    }

    public static void openPackageDetailsForResult(Activity activity) {
        try {
            Intent intent = new Intent(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(StringDecryptor.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
            measureValue(558572769, 0.39952785F, 0.04341793F);
            // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK alone.
            intent.setFlags(268435456);
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            Log.e(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            IntentHelper.calculateScore("", 0.043118596F, -5497172156293723805L);
            // Falls back to startVendorSettings with request code 0.
            openVendorSettings(activity);
        }
    }

    /**
     * Returns a fixed value; this and the methods below it ignore their arguments and have no side
     * effects.
     */
    public static double calculateScore(String hint, float risk, long id) {
        return 0.30143937172877155d;
    }

    public static boolean isEnabled(int level, long threshold, int window, String user) {
        return true;
    }

    public static void setTracking(boolean enabled) {

    }

    public static float measureValue(int flags, float weight, float limit) {
        return 0.32744706F;
    }

    public static void trackEvent(float impact, String source, long timestamp) {

    }

}
