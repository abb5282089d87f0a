/*
 * Shows a seven-day check-in screen driven by the CheckinConfig that UserCenterViewModel publishes
 * through its navigation LiveData; each accepted emission is stored and refreshUi redraws the day
 * cells, buttons, countdown text and ad slots from it. There are two check-in paths. The normal
 * button's doCheckin posts a check-in request and opens a reward dialog whose button can lead to a
 * rewarded video and a second request. The red-packet button and the optional five-second auto
 * check-in go through throttleJump to jumpToAward, which opens VideoRewardActivity and two seconds
 * later plays a rewarded video whose success triggers requestRedPacket. One Handler carries the
 * rotating broadcast text, the auto check-in and the delayed video request; onDestroy clears it
 * and cancels the countdown timer.
 */
package app.core.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.rounded.RoundedFrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.JsonPayloadBuilder;
import ads2.VideoAdListener;
import ads2.AdRequestBuilder;
import ads2.CallbackUtils;


import app.util4.StatusBarHelper;
import app.sysutil.ScreenUtils;
import app.sysutil.ToastHelper;
import app.util4.PopupManager;
import app.util4.DurationFormatter;

import app.checkin.UserCenterViewModel;
import app.checkin.CoinTextHelper;

import app.codec.StringDecryptor;

import app.reward.model.CheckinConfig;
import app.main.R;
import app.reward.dialog.RewardResultDialog;
import ads.loader.AdHelper;
import app.net.http.HttpRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

// qfq_check_in_3
public class CheckInActivity extends AppCompatActivity {
    /**
     * Bound to the thread that creates the activity. It is shared by the broadcast loop, the auto
     * check-in and the delayed rewarded-video request, so removeCallbacksAndMessages(null) cancels
     * all three at once.
     */
    private Handler handler = new Handler();
    /**
     * Static, so it is shared by every instance. It is true from onCreate until onDestroy, and
     * while it is true startForResult does nothing.
     */
    private static boolean sActive;
    private TextView broadcastTv;
    private RoundedFrameLayout adContainer;
    /**
     * This array, dayStateViews and dayLottieViews are parallel: index i is day i+1 in all three,
     * and updateDayViews depends on that order.
     */
    private ImageView[] dayBgViews;
    private LinearLayout parentLayout;
    private ImageButton redPacketBtn;
    private Button normalBtn;
    private TextView[] dayStateViews;
    private ImageButton closeBtn;
    /**
     * Starts false and is overwritten from the launch extra. While it is false,
     * onCheckinInfoChanged discards one emission and then flips it to true.
     */
    private boolean isFirstLoad = false;
    /**
     * Handed to the ad, popup and dialog helpers and the Intent constructors in place of this.
     */
    private WeakReference<Activity> activityRef;
    private CountDownTimer countDownTimer;
    /**
     * Null until the first accepted emission. canCheckinNow checks it for null, but
     * sendStatistics, autoCheckin and updateNormalBtn read it directly. They are only reached
     * through refreshUi or listeners bound there, which run after it is set.
     */
    private CheckinConfig checkinInfo;
    /**
     * Copied from the config on each update. It selects between the red-packet layout and the
     * normal-button-only layout in both update methods and in doCheckin.
     */
    private boolean isDisplayRp;
    private LottieAnimationView[] dayLottieViews;
    private TextView checkinInfoTv;

    private Runnable randomTextRunnable;
    // 定义一个变量来存储当前生成的随机数
    private int randomDelay = 0;
    /**
     * Holds the pending auto check-in so that manual taps, doCheckin and later refreshes can
     * remove it before anything else runs.
     */
    private Runnable autoCheckinRunnable;
    /**
     * interstitialPosId is loaded on every refresh, while rewardPosId is shown when doCheckin
     * starts its request.
     */
    private final String interstitialPosId = StringDecryptor.decode(new byte[]{}, new byte[]{});
    private final String rewardPosId = StringDecryptor.decode(new byte[]{}, new byte[]{});

    /**
     * Launching through here puts a true boolean extra under the key onCreate reads. Such a launch
     * therefore skips the startPageForResult call and accepts the very first emission.
     */
    public static void startForResult(Activity activity, int requestCode) {
        if (sActive) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
        // Together with the zero transition in finish, this makes both entry and exit happen
        // without a window animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts loading a popup ad slot for the caller's activity ahead of showing this screen.
     */
    public static void preloadInterstitial(Activity activity) {
        PopupManager.load(activity, StringDecryptor.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_check_in_3);

        activityRef = new WeakReference<>(this);
        initViews();

        // Must come after initViews because it writes to broadcastTv. It then reschedules itself
        // on the handler until that handler is cleared.
        startRandomText();

        sActive = true;
        Intent intent = getIntent();
        if (intent != null) {
            isFirstLoad = intent.getBooleanExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), isFirstLoad);
        }

        // This runs only when the launch extra is absent or false. Because isFirstLoad stays false
        // in that case, the first value the observer receives is dropped.
        if (!isFirstLoad) {
            UserCenterViewModel.getInstance().startPageForResult(null, 0);
        }

        // Observed with this activity as the lifecycle owner. A value that is already set is
        // delivered once the activity starts, and that delivery counts as the first emission for
        // isFirstLoad.
        UserCenterViewModel.getInstance().getNavigationLiveData().observe(this, this::onCheckinInfoChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        sActive = false;
    }

    private String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Needs a config, a countdown of exactly 0 and a positive remain count. For example, countdown
     * 0 with remain 1 gives true, countdown 30 with remain 1 gives false, and remain 0 gives false
     * whatever the countdown.
     */
    public boolean canCheckinNow() {
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * Views are looked up once here. checkinInfoTv starts hidden until updateCheckinInfoText
     * decides otherwise, and normalBtn gets a Base64-decoded resource string that updateNormalBtn
     * may replace or clear.
     */
    private void initViews() {

        broadcastTv = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg)};
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7)
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state)
        };

        checkinInfoTv = findViewById(R.id.tv_check_in_info);
        checkinInfoTv.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);

        normalBtn = findViewById(R.id.btn_normal);
        normalBtn.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_btn_normal)));

        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }


    /**
     * Runs on every accepted emission and again when the countdown ends. Each run redraws
     * everything, re-binds the listeners, restarts button animations, replaces the countdown
     * timer, reports a statistics event and loads the interstitial slot.
     */
    private void refreshUi() {
        if (checkinInfo == null) {
            return;
        }

        // 广告处理
        AdHelper.showAdInGroup(activityRef.get(), adContainer, StringDecryptor.decode(new byte[]{}, new byte[]{}), null);

        // 关闭按钮显隐
        closeBtn.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        // Close visibility follows the config flag (1 shows it). The listener is bound here rather
        // than in initViews, so close clicks can only happen once checkinInfo exists, which
        // sendStatistics needs.
        closeBtn.setOnClickListener(this::onCloseClick);

        // 更新签到天数状态
        updateKeepDays(checkinInfo.getCheckinKeepDays());
        // These read isDisplayRp and canCheckinNow, which onCheckinInfoChanged has already brought
        // up to date for this config.
        updateRedPacketBtn();
        updateCheckinInfoText();
        updateNormalBtn();


        // 自动签到特殊处理
        if (checkinInfo.isIsautocheckin()) {
            // Removing the earlier runnable first means repeated refreshes leave at most one auto
            // check-in pending. It fires 5000 ms after the latest refresh.
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }

            autoCheckinRunnable = () -> {
                autoCheckin();
            };
            handler.postDelayed(autoCheckinRunnable, 5000);
        }

        // 上报签到数据
        sendStatistics(0, StringDecryptor.decode(new byte[]{}, new byte[]{}));

        // 加载插屏广告位
        PopupManager.load(activityRef.get(), interstitialPosId);
    }

    /**
     * Checks only that the countdown is 0 and not the remain count as canCheckinNow does, so with
     * countdown 0 it jumps even when remain is 0. Otherwise it only reports a different statistics
     * event.
     */
    private void autoCheckin() {
        if (checkinInfo.getCheckinCountdown() == 0) {
            sendStatistics(0, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            throttleJump();
        } else {
            sendStatistics(0, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onCloseClick(View v) {
        // 关闭按钮点击 移除当前活动中所有使用此处理程序注册的消息
        if (handler != null) {
            // Cancels the broadcast loop, the auto check-in and any delayed video before the event
            // is sent and the activity closes.
            handler.removeCallbacksAndMessages(null);
        }

        sendStatistics(0, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * Bound to the red-packet button. When check-in isn't possible the tap simply closes the
     * screen.
     */
    private void onCheckInClick(View v) {
        if (!canCheckinNow()) {
            finish();
            return;
        }

        // 手动签到时移除当前要执行的任务
        if (autoCheckinRunnable != null) {
            // Stops the timer from triggering a second jump right after this manual one.
            // throttleJump additionally merges taps that come within its 2000 ms interval.
            handler.removeCallbacks(autoCheckinRunnable);
        }

        if (canCheckinNow()) {
            sendStatistics(0, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            throttleJump();
        } else {
            sendStatistics(0, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    private void onCheckinInfoChanged(CheckinConfig data) {
        // Drops exactly one emission when the activity was not launched through startForResult;
        // every later emission is handled.
        if (!isFirstLoad) {
            isFirstLoad = true;
            return;
        }

        // A null emission is ignored and the previous config and screen stay as they are.
        if (data != null) {
            checkinInfo = data;
            // A config that reports check-in as not open closes the screen instead of drawing it.
            if (!checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }

            // Must be set before refreshUi, because updateRedPacketBtn and updateNormalBtn branch
            // on it.
            isDisplayRp = checkinInfo.isDisplayRPBtn();
            refreshUi();
        }
    }

    private void updateKeepDays(int days) {
        if (checkinInfo == null) {
            return;
        }

        // Coin texts are filled first and the day cells second; both read the stored config, and
        // only the day cells use the days argument.
        updateCoinTexts();
        updateDayViews(days);
    }

    /**
     * Walks only the first min(days, 7) cells. The cell whose number equals days is highlighted
     * with the remain count and an animation, and every other visited cell is greyed. For example,
     * days 3 with remain 2 greys cells 1 and 2 and highlights cell 3, leaving cells 4 to 7
     * untouched. With days 9 all seven cells are greyed, since no cell number equals 9, and with
     * days 0 nothing changes.
     */
    private void updateDayViews(int days) {
        boolean isRemain0 = checkinInfo.getCheckinRemain() == 0;
        int size = dayStateViews.length;
        int len = (days > size) ? size : days;
        for (int i = 0; i < len; i++) {
            int numDay = i + 1;
            boolean isSunDay = numDay == 7;
            TextView stateView = dayStateViews[i];
            // With remain 0 even the current day falls into the grey branch, so all visited cells
            // look finished.
            if (numDay == days && !isRemain0) {
                stateView.setBackgroundResource(isSunDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                stateView.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinRemain() + StringDecryptor.decode(new byte[]{}, new byte[]{}));

                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                // -1 is Lottie's infinite repeat count, so the highlighted day keeps animating.
                lottieAnimationView.setRepeatCount(-1);
            } else {
                // Day 3 and day 7 use their own grey backgrounds and the other days share one. The
                // highlighted branch changes only the state label and leaves this background as it
                // was.
                dayBgViews[i].setBackgroundResource(numDay == 3 ? R.drawable.five_gray : (isSunDay ? R.drawable.ten_gray : R.drawable.tian_dark));
                stateView.setBackgroundResource(isSunDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                stateView.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Does nothing unless the list has exactly seven entries. Only indices 0, 1, 3, 4 and 5 (days
     * 1, 2, 4, 5 and 6) are written, so the day 3 and day 7 coin views keep their layout text.
     */
    private void updateCoinTexts() {
        if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() != 7) {
            return;
        }

        // 更新金币结构化文本
        setTextView(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
        setTextView(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));

        setTextView(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
        setTextView(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
        setTextView(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
    }

    /**
     * Looks the view up on every call. The id must exist in this layout, because findViewById
     * returns null otherwise and setText would then throw.
     */
    private TextView setTextView(@IdRes int resId, CharSequence content) {
        TextView textView = findViewById(resId);
        textView.setText(content);
        return textView;
    }

    /**
     * Has three states: when check-in is possible the text is hidden, with remain 0 a fixed
     * message is shown, and otherwise a live countdown is shown. Any earlier timer is cancelled
     * before a new one starts, so only one is ever updating the text.
     */
    private void updateCheckinInfoText() {
        if (canCheckinNow()) {
            // 可签到
            checkinInfoTv.setVisibility(View.GONE);
        } else {
            checkinInfoTv.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoTv.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            } else {
                checkinInfoTv.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}) + DurationFormatter.getInstance(getApplicationContext()).formatSeconds(checkinInfo.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Counts down from the config's seconds in steps of 1000 ms. For example, a
                // countdown of 90 starts a 90000 ms timer whose first tick near 89900 ms shows 89.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so the millis are truncated to
                        // whole seconds, for example 89400 becomes 89.
                        checkinInfoTv.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}) + DurationFormatter.getInstance(getApplicationContext()).formatSeconds((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the stored countdown lets the following refreshUi see
                        // canCheckinNow as true when remain is positive, which hides this text and
                        // switches the buttons to their active look.
                        checkinInfo.setCheckinCountdown(0);
                        refreshUi();
                    }
                };
                countDownTimer.start();
            }
        }
    }

    /**
     * Builds a pulse around the view centre: scale 1 to 1.1 together with alpha 1 to 0.9, each on
     * a 500 ms cycle set to reverse and repeat. A null view is ignored after the set is built.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This call overrides the repeat count of 1 set two lines earlier, so the alpha child ends
        // up configured for infinite repeats.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // 两个一起放
        AnimationSet animationSet = new AnimationSet(true);
        // The set is created with true, so both children share one interpolator.
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * 签到
     */
    private void doCheckin() {
        // Bound to the normal button. It closes only when the red-packet layout is off and
        // check-in isn't possible; with isDisplayRp true it goes on to the request even when
        // canCheckinNow is false.
        if (!isDisplayRp && !canCheckinNow()) {
            finish();
            return;
        }

        // 移除当前要执行的任务
        if (autoCheckinRunnable != null) {
            // Cancels the auto check-in so it can't also call throttleJump while this request is
            // running.
            handler.removeCallbacks(autoCheckinRunnable);
        }

        // The boolean preference is written as true before the request, so it stays set even when
        // the request fails.
        QfqPreferencesUtil.putBoolean(this, StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
        sendStatistics(0, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // The reward popup is shown while the request is in flight, independently of its outcome.
        PopupManager.showFirst(activityRef.get(), rewardPosId);
        // Posts to the path built from the coin suffix and a decoded segment, with a single
        // parameter set to 0. The activity stays open until the dialog or the error path closes
        // it.
        HttpRequest.postWithPath(CoinTextHelper.getCoinSuffixText(), StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0)
                .enqueue(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // Called with the dialog button's label. A label equal to the decoded action
                    // starts a rewarded video and reports the coin count; any other label closes
                    // the screen.
                    private void onDialogAction(String linkText, int coin, String action) {
                        if (StringDecryptor.decode(new byte[]{}, new byte[]{}).equals(action)) {
                            requestVideoAd(linkText,
                                    StringDecryptor.decode(new byte[]{}, new byte[]{}),
                                    StringDecryptor.decode(new byte[]{}, new byte[]{}));
                            sendCheckinStat(CheckInActivity.this, coin, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        // A null body shows a toast and closes the screen; a non-null body opens
                        // the reward dialog and leaves the activity open.
                        if (object != null) {
                            int count = object.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                            JSONObject voiceBroadcast = object.optJSONObject(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                            // Replacing a missing nested object with an empty one makes the reads
                            // below fall back to 0 and an empty string instead of throwing.
                            if (voiceBroadcast == null) {
                                voiceBroadcast = new JSONObject();
                            }
                            int progress = voiceBroadcast.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                            String linkTxt = voiceBroadcast.optString(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                            sendCheckinStat(CheckInActivity.this, count, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                            Activity activity = activityRef.get();
                            String title = StringDecryptor.decode(new byte[]{}, new byte[]{});
                            // The message is formatted with the view model's current coin and cash
                            // values, not with figures from this response.
                            String info = String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash());
                            // 发放奖励弹窗
                            RewardResultDialog.launch(activity, new JsonPayloadBuilder().setPrimary(StringDecryptor.decode(new byte[]{}, new byte[]{})).setCount(count).setTitle(title).setMessageB(info).setMessageA(StringDecryptor.decode(new byte[]{}, new byte[]{})).setRepeat(progress).setDefaultLabel(StringDecryptor.decode(new byte[]{}, new byte[]{})).setSecure(true).setEnabled(true), getPageName(), label -> {
                                // 弹窗按钮回调
                                onDialogAction(linkTxt, count, label);
                            });

                            // Runs right after the dialog is launched, without waiting for its
                            // button callback.
                            MMKV.defaultMMKV().encode(StringDecryptor.decode(new byte[]{}, new byte[]{}), false);
                        } else {
                            ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                            finish();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg, String data) {
                        super.onError(errorCode, msg, data);
                        // Shows the server message when there is one, otherwise a decoded
                        // fallback, and then closes the screen.
                        ToastHelper.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : msg);
                        finish();
                    }

                    // Adds nothing to the base callback's handling.
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);

                    }
                });
    }

    /**
     * Static wrapper that the anonymous callbacks use to reach the private sendStatistics on a
     * given activity.
     */
    public static void sendCheckinStat(CheckInActivity activity, int checkinCoin, String eventId) {
        // 上报签到统计
        activity.sendStatistics(checkinCoin, eventId);
    }

    /**
     * Reads checkinInfo without a null check, so it must only be called after a config has been
     * accepted. Every event carries times, keep days, the current coin total and one of two
     * decoded labels chosen by whether the countdown is nonzero.
     */
    private void sendStatistics(int checkinCoin, String eventId) {
        QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), checkinInfo.getCheckinTimes())
                .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), checkinInfo.getCheckinKeepDays())
                .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin())
                .params(StringDecryptor.decode(new byte[]{}, new byte[]{}), checkinInfo.getCheckinCountdown() != 0 ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // A coin value of 0 leaves the parameter out entirely. For example, sendStatistics(0, id)
        // sends the four base parameters plus the event id.
        if (checkinCoin != 0) {
            statistics.params(StringDecryptor.decode(new byte[]{}, new byte[]{}), checkinCoin);
        }
        // An empty event id is likewise omitted rather than sent blank.
        if (!QfqStringUtil.isStringEmpty(eventId)) {
            statistics.params(StringDecryptor.decode(new byte[]{}, new byte[]{}), eventId);
        }
        statistics.send();
    }

    private void throttleJump() {
        // Both the auto check-in and the red-packet tap go through here, passing jumpToAward to
        // QfqFunctionUtil.throttle with a decoded key and a 2000 ms interval.
        QfqFunctionUtil.throttle(StringDecryptor.decode(new byte[]{}, new byte[]{}), this::jumpToAward, 2 * 1000L);
    }

    private void jumpToAward() {
        // Reads the view model's current value instead of checkinInfo, and returns without doing
        // anything if that value is null.
        CheckinConfig targetInfo = UserCenterViewModel.getInstance().getNavigationLiveData().getValue();
        if (targetInfo == null) {
            return;
        }

        // 展示插屏广告，两秒后请求激励视频
        PopupManager.showFirst(activityRef.get(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // The rewarded video is scheduled on the shared handler, so closing or destroying the
        // screen within these 2000 ms cancels it.
        handler.postDelayed(this::requestRewardVideo,  2 * 1000L);

        String prefix;
        // Keep days 4 and 7 get fixed decoded prefixes. Every other value looks up the coin list
        // at index keepDays, which is the next day's reward because the list is zero-based.
        switch (targetInfo.getCheckinKeepDays()) {
            case 4:
                prefix = StringDecryptor.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                prefix = StringDecryptor.decode(new byte[]{}, new byte[]{});
                break;
            default:
                // The size check guards the lookup. For example, keepDays 2 with list [10, 20, 30,
                // ...] picks 30 and formats it, while a list that is too short or a non-positive
                // value selects the decoded fallback text.
                int rewardCoin = (targetInfo.getCheckinCoinList() != null && targetInfo.getCheckinCoinList().size() > targetInfo.getCheckinKeepDays()) ? targetInfo.getCheckinCoinList().get(targetInfo.getCheckinKeepDays()) : 0;
                prefix = rewardCoin > 0 ? String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), rewardCoin) : StringDecryptor.decode(new byte[]{}, new byte[]{});
                break;
        }

        // VideoRewardActivity is started on top of this one, which stays alive to receive the
        // video callback and run requestRedPacket.
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), prefix);
        startActivity(intent);
    }

    private void requestRewardVideo() {
        // 请求激励视频广告
        AdHelper.showPlayableVideoAd(activityRef.get(), new AdRequestBuilder().setSlotId(StringDecryptor.decode(new byte[]{}, new byte[]{})).setEnabled(false), new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String extra) {
                // On success the extra string returned by the ad becomes the dispatch id for the
                // red-packet request; on failure the screen closes.
                if (success) {
                    requestRedPacketStatic(CheckInActivity.this, extra);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                // Passes this same listener to CallbackUtils.registerListener.
                CallbackUtils.registerListener(this);
            }

            @Override
            public void onVideoShow() {
                // 加载插屏广告
                PopupManager.load(activityRef.get(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Posts with a parameter value of 1. Success and error both end in finish, so this request is
     * the last step of the red-packet path.
     */
    private void requestRedPacket(String dispatchId) {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        String uid = StringDecryptor.decode(new byte[]{}, new byte[]{}) + dispatchId;
        HttpRequest httpRequest = HttpRequest.postWithPath(CoinTextHelper.getCoinSuffixText(),
                StringDecryptor.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), 1);
        // The three extra parameters are sent only when the video returned a non-empty dispatch
        // id.
        if (!TextUtils.isEmpty(dispatchId)) {
            // 红包时
            httpRequest.addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), dispatchId);
            httpRequest.addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), 4);
            // Fully qualified because it is a different AdHelper class from the imported
            // ads.loader.AdHelper; it maps the same value 4 sent in the previous parameter.
            httpRequest.addParam(StringDecryptor.decode(new byte[]{}, new byte[]{}), app.ads.util.AdHelper.mapValue(4));
        }
        httpRequest.enqueue(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject object) {
                // A null body shows a toast instead of the dialog.
                if (object != null) {
                    int count = object.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    sendCheckinStat(CheckInActivity.this, count, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    Activity activity = activityRef.get();
                    RewardResultDialog.start(activity, new JsonPayloadBuilder()
                            .setCount(count)
                            .setTitle(StringDecryptor.decode(new byte[]{}, new byte[]{}))
                            .setMessageB(QfqStringUtil.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                            .setEnabled(true)
                    );
                } else {
                    ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }
                // Runs after both branches, so the screen closes right after the dialog is
                // started.
                finish();
            }

            @Override
            public void onError(int errorCode, String msg, String data) {
                super.onError(errorCode, msg, data);
                ToastHelper.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : msg);
                finish();
            }
        });
    }

    public static void requestRedPacketStatic(CheckInActivity activity, String dispatchId) {
        // 激励视频广告结束 调用红包
        activity.requestRedPacket(dispatchId);
    }

    /**
     * slotId selects the video; title is loaded as a popup slot when the video shows and later
     * becomes the dialog title. linkText is only passed through to requestVideoAdFor.
     */
    private void requestVideoAd(String linkText, String slotId, String title) {
        // 请求激励视频广告
        AdHelper.showPlayableVideoAd(activityRef.get(), new AdRequestBuilder().setSlotId(slotId).setEnabled(false), new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String extra) {
                // Only a successful video leads to the claim request; a failed one closes the
                // screen.
                if (success) {
                    requestVideoAdFor(linkText, title);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                CallbackUtils.registerListener(this);
            }

            @Override
            public void onVideoShow() {
                // 加载插屏广告
                PopupManager.load(activityRef.get(), title);
            }
        });
    }

    /**
     * 激励视频播放完成后领取奖励
     */
    private void requestVideoAdFor(String linkText, String title) {
        // The body carries only linkText. A JSONException from put is printed and the request is
        // still sent with whatever the body holds.
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), linkText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest httpRequest = HttpRequest.postWithPath(CoinTextHelper.getCoinSuffixText(),
                StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // Here the JSON body is set with setParams instead of addParam, and the result is handled
        // in onResponse rather than onSuccess.
        httpRequest.setParams(body).enqueue(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int errorCode, String msg, String data) {
                        super.onError(errorCode, msg, data);
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        super.onResponse(object);
                        try {
                            // awardId falls back to -1 when absent. The dialog needs awardId 0,
                            // the nested object and a positive coin; for example awardId 0 with
                            // coin 50 shows 50, while awardId 1 or coin 0 closes the screen.
                            int awardId = object.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{}), -1);
                            JSONObject innerObject = object.optJSONObject(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                            int coin = innerObject != null ? innerObject.optInt(StringDecryptor.decode(new byte[]{}, new byte[]{})) : 0;
                            if (awardId == 0 && innerObject != null && coin > 0) {
                                JSONObject userObject = object.optJSONObject(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                                // getInt throws when the user object lacks the key, and a missing
                                // user object throws when it is dereferenced. Either exception is
                                // caught below.
                                RewardResultDialog.start(activityRef.get(), new JsonPayloadBuilder()
                                        .setPrimary(StringDecryptor.decode(new byte[]{}, new byte[]{})).setCount(coin).setTitle(title).setMessageB(QfqStringUtil.format(StringDecryptor.decode(new byte[]{}, new byte[]{}), userObject.getInt(StringDecryptor.decode(new byte[]{}, new byte[]{})), userObject.optDouble(StringDecryptor.decode(new byte[]{}, new byte[]{})))).setEnabled(true));
                            } else {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs on every path, including after the dialog starts and after a
                            // caught exception.
                            finish();
                        }
                    }
                });
    }

    /**
     * Hidden and left without a click handler when the config says no check-in is needed.
     * Otherwise the look depends on the layout mode and canCheckinNow, and the click handler set
     * at the end runs doCheckin through QfqFunctionUtil.setClickEvent.
     */
    private void updateNormalBtn() {
        if (!checkinInfo.isIscheckin()) {
            // 不需要签到
            normalBtn.setVisibility(View.GONE);
            return;
        }

        if (isDisplayRp) {
            // In red-packet mode this button appears only when check-in is possible, acting as a
            // secondary text button under the red packet.
            if (!canCheckinNow()) {
                normalBtn.setVisibility(View.GONE);
            } else {
                normalBtn.setBackground(null);
                // A positive general coin amount is shown in the label; zero or less uses a
                // decoded fallback text.
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalBtn.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinFromGeneral() + StringDecryptor.decode(new byte[]{}, new byte[]{}));
                } else {
                    normalBtn.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                }
                normalBtn.setVisibility(View.VISIBLE);

                // The cast requires the button's parent to be a RelativeLayout, and would throw
                // with any other parent.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                lp.topMargin = ScreenUtils.dpToPx(this, 2.0F);
                normalBtn.setLayoutParams(lp);
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                StringDecryptor.decode(new byte[]{}, new byte[]{});
            }

        } else {
            // In normal mode the button is always shown. Only the background changes between the
            // two cases, and the pulse is added only when check-in is possible.
            if (!canCheckinNow()) {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalBtn);

                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            lp.topMargin = ScreenUtils.dpToPx(this, 18.0F);
            normalBtn.setLayoutParams(lp);
            normalBtn.setVisibility(View.VISIBLE);
            // Clears the text set in initViews, since the background image supplies the label in
            // this mode.
            normalBtn.setText(null); // 清除默认setText的文字
        }

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(normalBtn, this::doCheckin);
    }

    /**
     * Only sets the button to GONE when the red-packet layout is off, and never sets it visible.
     * Showing it therefore depends on the layout's initial state, and once hidden it stays hidden.
     * The click goes to onCheckInClick, not doCheckin.
     */
    private void updateRedPacketBtn() {
        if (isDisplayRp) {
            if (!canCheckinNow()) {
                // 不可签到按钮类型
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                // 缩放动画播放
                animScaleIn(redPacketBtn);
                // 可签到按钮类型
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(this::onCheckInClick);
    }

    /**
     * Builds one random line and reschedules itself 2 to 5 seconds later. The cycle ends only when
     * the handler is cleared in onCloseClick or onDestroy.
     */
    private void startRandomText() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();

        // 随机生成6个小写字母
        for (int i = 0; i < 6; i++) {
            // Math.random() * 26 lies in [0, 26), so adding 97 and truncating yields 'a' through
            // 'z'.
            char c = (char) (97 + Math.random() * 26);
            sb.append(c);
        }

        // 随机生成100到998的数字
        int num = 100 + random.nextInt(899);

        // Values 0 to 99 are compared with fractional limits, so each limit is effectively rounded
        // down. The eight buckets hold 16, 8, 9, 9, 20, 9, 10 and 19 values, which add up to 100.
        int probability = random.nextInt(100);
        String status;

        if (probability <= 15) {
            status = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 23.75) {
            status = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 32.5) {
            status = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 41.25) {
            status = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 61.25) {
            status = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 70) {
            status = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 80) {
            status = StringDecryptor.decode(new byte[]{}, new byte[]{});
        } else {
            status = StringDecryptor.decode(new byte[]{}, new byte[]{});
        }

        // The random part always has fixed widths: six letters followed by three digits, since
        // nextInt(899) gives 0 to 898 and so num runs from 100 to 998.
        String msg = StringDecryptor.decode(new byte[]{}, new byte[]{}) + sb + num + StringDecryptor.decode(new byte[]{}, new byte[]{}) + status + StringDecryptor.decode(new byte[]{}, new byte[]{});

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(msg);
        // The span start is fixed at 14, so it colours exactly status only while the text in front
        // of status is 14 characters long. Of those, the random letters and digits account for 9.
        int startIndex = 14;
        int endIndex = startIndex + status.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decode(new byte[]{}, new byte[]{})) ), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(spannableStringBuilder);

        randomDelay =random.nextInt(4) + 2;
        // Removing the old runnable before posting keeps only one broadcast update pending at a
        // time.
        if (randomTextRunnable != null) {
            handler.removeCallbacks(randomTextRunnable);
        }

        randomTextRunnable = () -> startRandomText();
        // randomDelay is in seconds and is multiplied by 1000 here, giving a 2000 to 5000 ms
        // delay.
        handler.postDelayed(randomTextRunnable, randomDelay * 1000);
    }
}
