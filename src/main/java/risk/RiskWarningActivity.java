/*
 * Shows a full-screen risk notice built from intent extras, reports it to analytics, can embed an
 * interstitial ad, and can shut the app down when it closes. The static start methods pick a
 * reason code, title, ad flag and cancelable flag, and all go through launchActivity.
 * launchActivity also stores or reuses a random UUID in MMKV before starting the page. onCreate
 * reads the extras back, fills the views and registers the page as an application-wide lifecycle
 * listener, which onDestroy removes. While the page is registered, each new activity other than
 * this page and BrowserActivity2 starts the page again, and with cancelable true, finish kills the
 * listed processes and calls System.exit(0).
 */
package risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.R;
import app.adsdk.core.ad.activity.BrowserActivity2;
import app.core.sdk.module.ui.base.OrientationFixActivity;
import ad.reward.model.AdParams;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import ads.sdkinit.AdSdkManager;

import app.ads.util.AdHelper;
import app.ads.util.SensorsAnalyticsHelper;

import ads4.InterstitialAd;
import ads4.AdSdk;

import app.device2.ConfigStore;
import app.sysutil.ScreenUtils;

import app.settings.StringDecryptor;

/**
 * 风险提示页面
 */
public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Reason codes sent as the reasonCode extra. There is no 6, and getReasonText maps every code
     * here except 11 to a text, returning null for 11 and for any other value.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;
    private static final int TYPE_7 = 7;
    private static final int TYPE_8 = 8;
    private static final int TYPE_9 = 9;
    private static final int TYPE_10 = 10;
    private static final int TYPE_11 = 11;
    private static final int TYPE_12 = 12;

    private boolean showAd = true;//是否显示广告
    private String title;//标题
    private String message;
    private boolean cancelable = true;//为true时显示反馈按钮，关闭页面时退出应用

    /**
     * Zero is the extra's default and makes onCreate close the page at once.
     */
    private int reasonCode;//错误码

    public RiskWarningActivity() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_risk);

        // When there is no intent, or an extra is missing, the fields keep their defaults: ad
        // shown, cancelable, code 0.
        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), true);
            title = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            message = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            reasonCode = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), 0);
            cancelable = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), true);
        }

        // A null or empty title falls back to a fixed decrypted string before it is set on
        // tv_tips.
        if (TextUtils.isEmpty(title)) {
            title = StringDecryptor.decrypt(new byte[]{}, new byte[]{-28, 34});
        }

        // org.json removes a key whose put value is null, so a null message, or code 11 or an
        // unmapped code (for which getReasonText returns null), leaves that entry out of the
        // object instead of failing.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reasonCode);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getReasonText(reasonCode));
        } catch (Exception e) {
            // 上报已写入的字段
        }

        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject);

        // The action button only calls finish(), so on a cancelable page, closing through it ends
        // the app's processes.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_tips)).setText(title);

        if (showAd) {
            // The ad width is the screen width less a 76dp margin, and the height is passed as 0.
            // For example, if dpToPx gives 228 on a 1080-pixel screen, the width is 852.
            int adWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76.0F);
            AdParams adRequest = new AdParams.Builder()
                    .adCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(
                            adWidth,
                            0
                    ).userId(AdHelper.getPositionTypeText()).build();
            // When createRewardView returns null, no ad is shown. The listener callbacks are
            // empty, so ad errors, shows and clicks are ignored.
            InterstitialAd interstitialAd = AdSdk.getSplashLoader().createRewardView(adRequest, this);
            if (interstitialAd != null) {
                interstitialAd.showInterstitial((ViewGroup) findViewById(R.id.ad_container),
                        new InterstitialAd.InterstitialListener() {
                            @Override
                            public void onError(int code, String message) {
                            }

                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                        }, false);
            }
        }

        ((TextView) findViewById(R.id.tv_info)).setText(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + reasonCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);

        // With cancelable false the button is hidden, but its click listener is still set.
        TextView feedbackView = (TextView) findViewById(R.id.tv_feedback);
        if (!cancelable) {
            feedbackView.setVisibility(View.GONE);
        }
        feedbackView.setOnClickListener((view) -> {
            openFeedback(view);
        });

        //注册ActivityLifecycleCallbacks，其它页面创建时重新打开风险页面
        this.getApplication().registerActivityLifecycleCallbacks(this);

        // Registration happens before this check, so a code of 0 closes the page right away. With
        // cancelable true, that finish also ends the app, and onDestroy unregisters the callbacks.
        if (0 == reasonCode) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the relaunch behaviour and drops the application's reference to this
        // page.
        this.getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Class names are compared exactly, so subclasses of the two excluded classes still
        // trigger a relaunch. The SDK context is passed on, and launchActivity adds
        // FLAG_ACTIVITY_NEW_TASK whenever that context is not an Activity.
        if (!(RiskWarningActivity.class.getName()).equals(activity.getClass().getName())) {
            if (!BrowserActivity2.class.getName().equals(activity.getClass().getName())) {
                startRiskLogin(AdSdkManager.getInstance().getContext());
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void finish() {
        // super.finish runs first. After it, a cancelable page starts an intent whose action and
        // category are decrypted at run time, kills each listed process and exits. System.exit(0)
        // is reached even when no process is listed, though killProcess may end this process first
        // if it is in the list.
        super.finish();

        if (cancelable) {
            Intent home = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            home.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);

            // killall
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (null != activityManager) {
                // getRunningAppProcesses may return null or an empty list, and either one skips
                // the loop.
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (null != processes && !processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        android.os.Process.killProcess(process.pid);
                    }
                }
            }

            System.exit(0);
        }
    }

    private void openFeedback(View v) {
        // The feedback address is the backup config string plus a decrypted suffix, handed to
        // AdHelper.reportImpression with this activity as the context.
        String url = ConfigStore.getBackupConfig() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        AdHelper.reportImpression(
                0,
                url,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                this
        );
    }

    /**
     * Case order does not matter, since each mapped code returns its own decrypted string.
     */
    private String getReasonText(int reasonCode) {
        switch (reasonCode) {
            case TYPE_10:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{-102, 24});
            case TYPE_12:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{-30, 17});
            case TYPE_1:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{-12, -29});
            case TYPE_9:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{47, 79});
            case TYPE_5:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{-27, -30});
            case TYPE_7:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{109, 42});
            case TYPE_2:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{-76, -41});
            case TYPE_4:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{71, -1});
            case TYPE_8:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{-85, -84});
            case TYPE_3:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{-71, 91});
            default:
                return null;
        }
    }

    /**
     * Only this entry shows the ad. Notice, detail, check, checkout, transfer, payment, login and
     * hint all pass a null title, so onCreate substitutes the default one.
     */
    public static void startRiskNotice(Context context) {
        startRiskActivity(context, true, null, TYPE_1);
    }

    public static void startRiskDetail(Context context) {
        startRiskActivity(context, false, null, TYPE_2);
    }

    public static void startRiskCheck(Context context) {
        startRiskActivity(context, false, null, TYPE_3);
    }

    public static void startRiskCheckout(Context context) {
        startRiskActivity(context, false, null, TYPE_4);
    }

    public static void startRiskTransfer(Context context) {
        startRiskActivity(context, false, null, TYPE_5);
    }

    public static void startRiskPayment(Context context) {
        startRiskActivity(context, false, null, TYPE_12);
    }

    public static void startRiskLogin(Context context) {
        startRiskActivity(context, false, null, TYPE_7);
    }

    public static void startRiskHint(Context context) {
        startRiskActivity(context, false, null, TYPE_8);
    }

    public static void startRiskPrompt(Context context) {
        // Prompt, warning and reminder pass their own titles. Warning and reminder share code 11,
        // which has no reason text in the analytics event.
        startRiskActivity(context, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{-86, -28}), TYPE_9);
    }

    /**
     * 打开不可取消的风险页面：不显示反馈按钮，关闭时不退出应用
     */
    public static void startRiskBlock(Context context) {
        // The only caller that passes cancelable false, using code 10.
        launchActivity(context, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                TYPE_10, false);
    }

    public static void startRiskWarning(Context context) {
        startRiskActivity(context, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{-59, -102}), TYPE_11);
    }

    public static void startRiskReminder(Context context) {
        startRiskActivity(context, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{-18, 76}), TYPE_11);
    }

    /**
     * Every start method except startRiskBlock comes through here with cancelable true.
     */
    private static void startRiskActivity(Context context, boolean showAd, String title, int reasonCode) {
        launchActivity(context, showAd, title, reasonCode, true);
    }

    private static void launchActivity(Context context, boolean showAd, String title, int reasonCode, boolean cancelable) {
        // A null context is ignored without any report.
        if (null == context) return;

        Intent intent = new Intent(context, RiskWarningActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws when the activity starts.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), reasonCode);

        // A UUID is created once and saved to MMKV under a decrypted key, then reused on later
        // launches and sent as an extra.
        String deviceId = MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
        }
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cancelable);
        context.startActivity(intent);
    }

    public static float trace(int line, boolean flag, String tag) {
        return 0.8327212F;
    }

}
