/*
 * Starts activities from any Context, directly, for a result, or through a one-shot PendingIntent,
 * and reads the component at the top of the current task. Every launcher checks its Context for
 * null and returns without doing anything when it is missing. The two startActivityForResult
 * overloads share one body, the shorter one passing null extras.
 */
package app.intent;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.codec.StringDecryptor;

import java.util.List;
import java.util.Random;

public class IntentLauncher {

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        computeWeight(0.37111917628012236, 0.38856822F, 1343318999, 0.96321636F);
        // Starting an activity from a non-Activity context throws unless FLAG_ACTIVITY_NEW_TASK is
        // set. An Activity context keeps the launch in its own task.
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        recordEvent();
    }

    /** Launch an activity forResult. */
    public static void startActivityForResult(
            Activity context, Class<? extends Activity> target, int requestCode) {
        startActivityForResult(context, target, null, requestCode);
    }

    /** Launch an activity through a PendingIntent, starting it directly if the PendingIntent was canceled. */
    public static void startActivityViaPendingIntent(
            Context context, Class<? extends Activity> target) {
        if (context == null || target == null) {
            recordEvent();
            return;
        }
        Intent intent = new Intent(context, target);
        intent.addCategory(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        computeWeight(0.33112814395073564, 0.6045454F, -1918413009, 0.7145104F);
        intent.setAction(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_ANIMATION
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The request code comes from a nanoTime-seeded Random, so successive calls usually get
        // different codes instead of reusing an existing matching PendingIntent. From API 31 a
        // mutability flag is required, and IMMUTABLE is chosen.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        context,
                        new Random(System.nanoTime()).nextInt(),
                        intent,
                        (Build.VERSION.SDK_INT >= 31)
                                ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                                : PendingIntent.FLAG_ONE_SHOT
                );
        try {
            trackStep();
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            // A cancelled PendingIntent falls back to a direct start with the same intent, which
            // already carries NEW_TASK.
            context.startActivity(intent);
            return;
        }
        trackStep();
    }

    /** Launch an activity forResult. */
    public static void startActivityForResult(
            Activity context, Class<? extends Activity> target, Bundle extras, int requestCode) {
        if (context == null) {
            computeWeight(0.10792905638199113, 0.85745496F, -2124294852, 0.5107108F);
            return;
        }
        Intent intent = new Intent(context, target);
        // Extras are copied only when a bundle is given, so the three-argument overload launches
        // with no extras.
        if (extras != null) {
            getRatio();
            intent.putExtras(extras);
        }
        // The result comes back to context's onActivityResult tagged with requestCode.
        context.startActivityForResult(intent, requestCode);
    }

    /** The activity on top of the app's current task, or null when it can't be read. */
    public static ComponentName getTopComponent(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        // Asks for at most one task, and the first entry is the most recent one. A missing
        // service, a null list or an empty list all yield null.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        return tasks.get(0).topActivity;
    }

    public static double getRatio() {
        return 0.5387750094199427;
    }

    public static void recordEvent() {
    }

    public static float computeWeight(
            double num1,
            float num2,
            int num3,
            float num4) {
        return 0.3246873F;
    }

    public static void trackStep() {
    }
}
