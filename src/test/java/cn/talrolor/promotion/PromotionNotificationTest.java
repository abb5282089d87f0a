/*
 * Drives PromotionService through Robolectric's ServiceController and reads what it posts from the
 * shadow NotificationManager under id 1001. The server switch is AdSdkManager's ad config, set by
 * promotionSwitch. The first test inflates the notification's RemoteViews to check its texts,
 * fires the content intent, and feeds the delete intent back into the service. The second shows
 * that a switched-off config and disabled notifications each post nothing. tearDown resets the
 * config and the MMKV flag, so each test starts with the notification allowed.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import ad.reward.model.AdConfigResponse;
import ads.sdkinit.AdSdkManager;

/**
 * The game starts PromotionService, which posts the ongoing promotion notification when the server's
 * switch allows it; tapping it opens the app, dismissing it asks the service to stop and remembers that.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionNotificationTest {
    /**
     * Field initialisers run for each test instance after Robolectric has created the application,
     * so both refer to the current test's environment.
     */
    private final Application application = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = application.getSystemService(NotificationManager.class);

    @After
    public void tearDown() {
        // Without this reset, one test's switch or stored dismissal could suppress the
        // notification in the next test.
        AdSdkManager.getInstance().setAdConfig(null);
        MMKV.defaultMMKV().removeValueForKey(PromotionService.UNSHOW_NOTIFICATION_KEY);
    }

    private static void promotionSwitch(int on) {
        // AdConfigModel is an inner class, so it is created through an outer AdConfigResponse
        // instance; 1 turns the promotion on and 0 turns it off.
        AdConfigResponse.AdConfigModel config = new AdConfigResponse().new AdConfigModel();
        config.setAdPopConfirm(on);
        AdSdkManager.getInstance().setAdConfig(config);
    }

    @Test
    public void notificationShowsItsTextsTapOpensTheAppDismissStopsTheService() throws Exception {
        promotionSwitch(1);
        ServiceController<PromotionService> controller = Robolectric.buildService(PromotionService.class).create();

        Notification notification = shadowOf(notifications).getNotification(1001);
        assertEquals("猜成语赢现金", notification.tickerText.toString());
        // contentView is a RemoteViews; apply inflates it into a real view tree, so its text views
        // can be read by id.
        View content = notification.contentView.apply(application, new FrameLayout(application));
        assertEquals("猜成语赢现金", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("今日奖金已发放，点击领取>>", ((TextView) content.findViewById(R.id.tv_desc)).getText().toString());

        notification.contentIntent.send();
        Intent opened = shadowOf(application).getNextStartedActivity();
        assertEquals("cn.talrolor.promotion.function.egret.MainEgretGameActivity", opened.getComponent().getClassName());

        // The shadow returns the Intent wrapped by the delete PendingIntent, so the test can
        // deliver it to the service directly.
        Intent dismissed = shadowOf(notification.deleteIntent).getSavedIntent();
        assertEquals(PromotionService.STOP_FOREGROUND_ACTION, dismissed.getAction());
        // startCommand with flags 0 and startId 1 delivers the dismissal action as if the system
        // had started the service with it.
        controller.withIntent(dismissed).startCommand(0, 1);
        assertTrue(MMKV.defaultMMKV().decodeBool(PromotionService.UNSHOW_NOTIFICATION_KEY));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
        assertNull(shadowOf(notifications).getNotification(1001));
    }

    @Test
    public void nothingIsPostedWhileTheSwitchIsOffOrNotificationsAreDisabled() {
        promotionSwitch(0);
        Robolectric.buildService(PromotionService.class).create();
        // Notifications are disabled only after the first service is created, so the second
        // creation, with the switch on, shows the disabled case; the one assertion covers both.
        shadowOf(notifications).setNotificationsEnabled(false);
        promotionSwitch(1);
        Robolectric.buildService(PromotionService.class).create();
        assertNull(shadowOf(notifications).getNotification(1001));
    }
}
