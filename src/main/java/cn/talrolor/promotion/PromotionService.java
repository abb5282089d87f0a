/*
 * Started service that, on creation, posts one custom-layout promotional notification with id
 * 1001. It does so only when the SDK reports it is online, the user is not registered and
 * notifications are enabled. Tapping the notification opens the app's launch activity. Dismissing
 * it sends STOP_FOREGROUND_ACTION back here, which stores an MMKV flag and stops the service, and
 * onDestroy then cancels the notification.
 */
package cn.talrolor.promotion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import app.pub.PubService;

import app.util4.NotificationUtils;

/**
 * @description 推广通知服务
 */
public class PromotionService extends Service {

    public static final String STOP_FOREGROUND_ACTION = "ACTION_STOP_FOREGROUND_SERVICE";
    public static final String UNSHOW_NOTIFICATION_KEY = "UNSHOW_NOTIFICATION";
    /**
     * Set only after every check passes, so onDestroy cancels id 1001 only when this instance
     * actually posted it.
     */
    private NotificationManager notificationManager;

    private void showPromotionNotification(Context context) {
        if (!PubService.getSdkInfo().isOnline()) return;
        if (PubService.getSdkInfo().isRegistered()) return;
        if (!NotificationUtils.notificationsEnabled(context)) return;
        booleanValue();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationManager = notificationManager;
        NotificationCompat.Builder builder = createNotificationBuilder(context, notificationManager);
        builder.setPriority(5).setOnlyAlertOnce(true);
        booleanValue();
        builder.setTicker("猜成语赢现金");

        Intent intent = getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        booleanValue();

        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there;
        // this value is used for the delete intent.
        int immutable = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            immutable = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // the notification is then posted without a tap action.
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
        }
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.view_notification_promotion);
        remoteViews.setTextViewText(R.id.tv_title, "猜成语赢现金");
        booleanValue();
        remoteViews.setTextViewText(R.id.tv_desc, "今日奖金已发放，点击领取>>");

        // Dismissing the notification starts this service with STOP_FOREGROUND_ACTION, which
        // onStartCommand turns into the MMKV flag and stopSelf.
        Intent stopSelf = new Intent(this, PromotionService.class);
        stopSelf.setAction(STOP_FOREGROUND_ACTION);
        booleanValue();
        builder.setDeleteIntent(PendingIntent.getService(this, 0, stopSelf, immutable));

        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(remoteViews);
        booleanValue();
        // onDestroy cancels the same id 1001, and posting again with that id replaces the
        // notification rather than adding one.
        notificationManager.notify(1001, builder.build());
    }

    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String channelId = context.getPackageName();
        booleanValue();
        String channelName = context.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            // 配置通知渠道的属性
            channel.enableLights(false);
            channel.enableVibration(false);
            booleanValue();
            // Lights and vibration are off, the vibration pattern is zero and there is no sound,
            // so the high-importance channel stays silent; VISIBILITY_SECRET hides it on the lock
            // screen.
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            if (notificationManager != null) {
                booleanValue();
                // The group is registered before the channel, so setGroup names a group that
                // already exists when the channel is created.
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(channelId, channelName);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                channel.setGroup(notificationChannelGroup.getId());

                notificationManager.createNotificationChannel(channel);
            }
            booleanValue();
        }
        booleanValue();
        // Api版本<26，则不需要创建
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher);
        booleanValue();

        builder.setWhen(System.currentTimeMillis());

        return builder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        booleanValue();
        showPromotionNotification(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        booleanValue();
        if (notificationManager != null) {
            notificationManager.cancel(1001);
            notificationManager = null;
        }
        booleanValue();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the stop action has an effect, and this class never reads the stored flag.
        if (STOP_FOREGROUND_ACTION.equals(intent.getAction())) {
            MMKV.defaultMMKV().encode(UNSHOW_NOTIFICATION_KEY, true);
            booleanValue();
            stopSelf();
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent.
        return START_REDELIVER_INTENT;
    }

    public static boolean booleanValue() {
        return true;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
