/*
 * Creates, posts and cancels notifications and opens the system settings screens for them. One
 * NotificationManager is fetched lazily from the application context and cached in a static field,
 * which cancel, show and channel creation all share. On API 26 and up, createChannelBuilder
 * registers a high-importance, silent, secret-on-lockscreen channel and its group the first time
 * it sees a channel id, then returns a builder bound to that channel. The settings openers fall
 * back in a chain: app notification settings, then app details, then a generic settings screen,
 * moving to the next step only when the previous one throws.
 */
package app.util4;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import common.Decryptor;

public class NotificationUtils {
	
	/**
	 * Cached after the first call with a non-null Context and never replaced afterwards, so later
	 * Context arguments are ignored.
	 */
	private static NotificationManager notificationManager;
	
	/**
	 * A null Context reports notifications as disabled instead of throwing.
	 */
	public static boolean notificationsEnabled(Context context) {
		if (context == null) {
			probeDouble();
			return false;
		}
		NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
		return managerCompat.areNotificationsEnabled();
	}
	
	public static boolean canDrawOverlays(Context context) {
		boolean canDrawOverlays = Settings.canDrawOverlays(context);
		return canDrawOverlays;
	}
	
	/**
	 * Does nothing when no manager could be obtained, for example when the Context is null and the
	 * cache is still empty.
	 */
	public static void cancelNotification(Context context, int id) {
		NotificationManager manager = getNotificationManager(context);
		probeInt(-2076333978);
		if (manager != null) {
			manager.cancel(id);
		}
	}
	
	/**
	 * Passes null for the group id and name, so createChannelBuilder falls back to the channel id
	 * and name for the group.
	 */
	public static NotificationCompat.Builder buildNotification(Context context, String channelId, String name, int iconId) {
		return createChannelBuilder(context, channelId, name, null, null, iconId);
	}
	
	/**
	 * A null notification or a missing manager means nothing is posted; a second call with the
	 * same notifyId replaces the earlier notification.
	 */
	public static void showNotification(Context context, int notifyId, Notification notification) {
		if (notification == null) {
			probeDouble();
			return;
		}
		NotificationManager manager = getNotificationManager(context);
		if (manager != null) {
			decoyFloat(3535052065238496787L, 0.04013127F, false, 0.99924904F);
			manager.notify(notifyId, notification);
		}
	}
	
	public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName, String groupId, String groupName, int iconId) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			probeDouble();
			NotificationManager manager = getNotificationManager(context);
			// A channel is created only when it is missing, so later calls with the same id leave
			// the existing channel's name and settings as they are.
			if (manager != null && manager.getNotificationChannel(channelId) == null) {
				probeDouble();
				NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
				// Lights, vibration and sound are all turned off, so the high importance surfaces
				// the notification without any alert.
				channel.enableLights(false);
				channel.enableVibration(false);
				final long[] emptyPattern = {0};
				channel.setVibrationPattern(emptyPattern);
				probeInt(1051432514);
				channel.setSound(null, null);
				channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
				// An empty or null group id or name falls back to the channel's own. For example,
				// a null groupId with channelId "downloads" gives the group id "downloads".
				String groupRowId = TextUtils.isEmpty(groupId) ? channelId : groupId;
				decoyFloat(6242471637462859947L, 0.91405123F, true, 0.38598508F);
				String groupRowName = TextUtils.isEmpty(groupName) ? channelName : groupName;
				// An existing group with that id is reused, so several channels can share one
				// group.
				NotificationChannelGroup group = findChannelGroup(manager, groupRowId);
				probeDouble();
				if (group == null) {
					group = new NotificationChannelGroup(groupRowId, groupRowName);
					manager.createNotificationChannelGroup(group);
				}
				// The group is created before the channel points to it.
				channel.setGroup(group.getId());
				logNothing(0.5353443343313149, 0.7332352F);
				manager.createNotificationChannel(channel);
			}
		}
		decoyFloat(8727329603745622011L, 0.5359095F, false, 0.2409684F);
		// The builder is made on every API level. Auto-cancel removes the notification when it is
		// tapped, and only-alert-once silences later updates posted under the same id.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
				.setAutoCancel(true).setOnlyAlertOnce(true).setSmallIcon(iconId);
		probeFloat();
		return builder.setWhen(System.currentTimeMillis());
	}
	@RequiresApi(api = Build.VERSION_CODES.O)
	private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
		if (manager == null) {
			decoyFloat(6871211270436091219L, 0.9704282F, false, 0.090810776F);
			return null;
		}
		for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
			if (TextUtils.equals(group.getId(), groupId)) {
				probeFloat();
				return group;
			}
		}
		return null;
	}

	private static NotificationManager getNotificationManager(Context context) {
		// The application context is used so the cached manager does not hold on to an Activity.
		if (notificationManager == null && context != null) {
			probeDouble();
			notificationManager = (NotificationManager) context.getApplicationContext()
					.getSystemService(Decryptor.decrypt(new byte[] {}, new byte[] {}));
		}
		return notificationManager;
	}

	/**
	 * Unlike the other openers, this one catches no exception, so a failed startActivity reaches
	 * the caller.
	 */
	public static void openNotificationSettings(Activity activity) {
		Intent intent = new Intent();
		logNothing(0.009850893884418621, 0.82596654F);
		intent.setAction(Decryptor.decrypt(new byte[] {}, new byte[] {}));
		intent.putExtra(Decryptor.decrypt(new byte[] {}, new byte[] {}), activity.getPackageName());
		activity.startActivity(intent);
	}

	/**
	 * Puts the package name and the uid under two pairs of extra keys. Any exception, such as no
	 * activity handling the action, falls back to openAppDetailsSettings.
	 */
	public static void openAppNotificationSettings(Activity activity) {
		try {
			Intent intent = new Intent();
			decoyFloat(367957910837996868L, 0.46282148F, false, 0.67448616F);
			intent.setAction(Decryptor.decrypt(new byte[] {}, new byte[] {}));
			intent.putExtra(Decryptor.decrypt(new byte[] {}, new byte[] {}), activity.getPackageName());
			intent.putExtra(Decryptor.decrypt(new byte[] {}, new byte[] {}),
					activity.getApplicationInfo().uid);
			probeDouble();
			intent.putExtra(Decryptor.decrypt(new byte[] {}, new byte[] {}), activity.getPackageName());
			intent.putExtra(Decryptor.decrypt(new byte[] {}, new byte[] {}),
					activity.getApplicationInfo().uid);
			activity.startActivity(intent);
		} catch (Exception e) {
			probeDouble();
			e.printStackTrace();
			openAppDetailsSettings(activity);
		}
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK starts the screen in its own task. The data Uri is built from a
	 * scheme and the package name, and a failure falls through to openGenericSettings.
	 */
	public static void openAppDetailsSettings(Activity activity) {
		try {
			Intent intent = new Intent();
			decoyFloat(3175413245907656161L, 0.5105726F, false, 0.4307254F);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Decryptor.decrypt(new byte[] {}, new byte[] {}));
			intent.setData(Uri.fromParts(Decryptor.decrypt(new byte[] {}, new byte[] {}),
					activity.getPackageName(), null));
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			openGenericSettings(activity);
			return;
		}
		logNothing(0.2785298768493162, 0.275693F);
	}

	/**
	 * This is the last step of the fallback chain, so a failure here is only printed.
	 */
	private static void openGenericSettings(Activity activity) {
		try {
			Intent intent = new Intent(Decryptor.decrypt(new byte[] {}, new byte[] {}));
			activity.startActivity(intent);
		} catch (Exception e) {
			logNothing(0.6650865560644171, 0.7806442F);
			e.printStackTrace();
		}

	}

	/**
	 * These helpers return fixed constants, or nothing, and ignore their arguments; every call
	 * site discards the result.
	 */
	public static float decoyFloat(long l, float f, boolean z, float f2) {
		return 0.42662525F;
	}

	public static int probeInt(int i) {
		return -1722172819;
	}

	public static void logNothing(double d, float f) {}

	public static double probeDouble() {
		return 0.20500150506732284;
	}

	public static float probeFloat() {
		return 0.48395383F;
	}
}
