/*
 * Both show methods only delegate to checkUsageAccess. It resolves a context from the page's
 * fragment or activity and checks the usage stats app op. If access is missing, it opens the
 * settings screen and returns without calling the page back. If access is granted, it sums the
 * package's foreground time from the page's timestamp to now and passes whole seconds to the
 * page's JS callback.
 */
package app.device2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.List;

import adapter.AdapterBase;

import app.ad.mvc3.PackageCallback;

/**
 * Answers a page asking how long an app has been used since a time: without usage access the user is
 * sent to grant it (request 17, after which the page asks again), with it the page's callback gets the
 * app's foreground time in seconds.
 */
public final class UsageAccessHelper {

    /**
     * The settings result returns under this code to whichever fragment or activity started the
     * request.
     */
    public static final int REQUEST_USAGE_ACCESS = 17;

    private UsageAccessHelper() {
    }

    public static void showUsageAccessDialog(PackageCallback params, AdapterBase page) {
        checkUsageAccess(params, page);
    }

    public static void showUsageAccessPrompt(PackageCallback params, AdapterBase page) {
        checkUsageAccess(params, page);
    }

    public static void checkUsageAccess(PackageCallback params, AdapterBase page) {
        if (params == null || page == null) {
            return;
        }
        Fragment fragment = page.getFragment();
        // The fragment's context is preferred. Without a fragment, the page's activity is used.
        Context context = fragment != null ? fragment.getContext() : page.getActivity2();
        if (context == null) {
            return;
        }
        if (!hasUsageAccess(context)) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (fragment != null) {
                // Starting from the fragment delivers the result to the fragment rather than to
                // its activity.
                fragment.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            } else {
                Activity activity = page.getActivity2();
                activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            }
            return;
        }
        // The timestamp is taken as seconds and multiplied by 1000 to get milliseconds, so 1000
        // becomes 1000000 ms.
        page.callJs(params.callback, String.valueOf(usedSeconds(context, params.pkgName, params.timestamp * 1000L)));
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts as access. MODE_DEFAULT and the other modes are treated as no
        // access.
        int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static long usedSeconds(Context context, String packageName, long since) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // With INTERVAL_BEST, the system picks the bucket size. A package can appear in several
        // buckets, so its foreground times are added together.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, since, System.currentTimeMillis());
        long total = 0;
        if (stats != null) {
            for (UsageStats usage : stats) {
                if (usage.getPackageName().equals(packageName)) {
                    total += usage.getTotalTimeInForeground();
                }
            }
        }
        // Milliseconds are truncated to whole seconds, so 2999 ms reports 2.
        return total / 1000L;
    }
}
