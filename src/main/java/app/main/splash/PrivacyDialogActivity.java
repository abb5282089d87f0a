/*
 * Shows a privacy-consent screen that is launched for a result and records the user's consent in
 * preferences. Callers use ensureAgreedOrLaunch, or startDirectly to open straight on the second
 * page, together with REQUEST_CODE. onCreate builds the first page: styled text with two links,
 * plus agree and disagree buttons. Disagreeing can switch to a second confirmation page that has
 * its own links and buttons. Every exit goes through finishWithResult, which on RESULT_OK stores
 * the consent flag and notifies QfqBaseInitializer before finishing. mustAgree is read once from
 * the SDK config and decides whether a checkbox must be ticked on either page.
 */
package app.main.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.intent.IntentLauncher;
import app.util4.AdPageLauncher;
import app.util4.StatusBarHelper;
import app.sysutil.ToastHelper;

import app.codec.StringDecryptor;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.main.R;
import app.sdk.bootstrap.SdkManager;

/**
 * 隐私确认对话框。
 */
public class PrivacyDialogActivity extends FragmentActivity {

    private ImageView headerImage;
    private TextView titleView, contentView;
    private TextView positiveButton, negativeButton;
    private CheckBox agreeCheckBox;
    private CheckBox secondaryCheckBox;
    /**
     * Read once in onCreate from the SDK config. When true, the visible page's checkbox is shown
     * and must be ticked before a confirm button finishes with RESULT_OK; otherwise a toast is
     * shown and the screen stays open.
     */
    private boolean mustAgree;

    /**
     * Request code that both launch helpers pass to startActivityForResult; callers match it in
     * onActivityResult to receive RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Preference key for the consent flag: isAgreed reads it, resetAgreement clears it and
     * finishWithResult sets it on RESULT_OK.
     */
    private static final String PREF_KEY_AGREED = StringDecryptor.decode(new byte[]{}, new byte[]{});

    public static boolean isAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_KEY_AGREED);
    }

    /**
     * Clears consent, so the next ensureAgreedOrLaunch call opens this screen again.
     */
    public static void resetAgreement(Context context) {
        QfqPreferencesUtil.putBoolean(context, PREF_KEY_AGREED, false);
    }

    /**
     * Returns true only when consent is already stored. Otherwise it opens this screen for a
     * result with a fade and returns false, so the caller must wait for onActivityResult before
     * continuing. A null activity also yields false and launches nothing.
     */
    public static boolean ensureAgreedOrLaunch(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (isAgreed(activity.getApplicationContext())) {
            return true;
        } else {
            traceEvent(-1154485643064458324L, "", "", 0.93210185F);
            IntentLauncher.startActivityForResult(activity, PrivacyDialogActivity.class, REQUEST_CODE);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
    }

    /**
     * Boolean intent extra; when true, onCreate skips the first page and shows the second
     * confirmation page at once.
     */
    private static final String EXTRA_DIRECT_SHOW = StringDecryptor.decode(new byte[]{}, new byte[]{});

    /**
     * Opens the screen for a result straight on the second page, whether or not consent is stored,
     * using the same request code and fade transition.
     */
    public static void startDirectly(Activity activity) {
        Bundle bundle = new Bundle();
        traceEvent(-1531159383186491467L, "", "", 0.7941545F);
        bundle.putBoolean(EXTRA_DIRECT_SHOW, true);
        IntentLauncher.startActivityForResult(activity, PrivacyDialogActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        traceStep("", true);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        traceStep("", false);
        // The header image and the title stay hidden on the first page.
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        traceEvent(-4108399113872436224L, "", "", 0.2625628F);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        agreeCheckBox = findViewById(R.id.cb_privacy);
        agreeCheckBox.setChecked(false);
        traceStep("", false);
        mustAgree = SdkManager.getInstance().getSdkConfig().isCheckBoxRequired();

        // The direct-show path returns before the first page's text, buttons and checkbox
        // visibility are set up; showProtocolDialog hides that page anyway.
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra(EXTRA_DIRECT_SHOW, false)) {
            showProtocolDialog();
            return;
        }

        traceStep("", true);
        // The body is five decoded parts, each but the last followed by a small line break. The
        // first part is the heading and gets the 16dp, colored and bold spans over
        // 0..okTips.length(). The two link spans are placed by offsets counted from the end of the
        // last part, so rewording it moves both links.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String okTips = StringDecryptor.decode(new byte[]{}, new byte[]{});
        builder.append(okTips);
        appendLineBreak(builder);
        tick();

        String discriptionTips = StringDecryptor.decode(new byte[]{}, new byte[]{});
        builder.append(discriptionTips);
        appendLineBreak(builder);

        String fakeTips = StringDecryptor.decode(new byte[]{}, new byte[]{});
        builder.append(fakeTips);
        appendLineBreak(builder);
        tick();

        String ckTips = StringDecryptor.decode(new byte[]{}, new byte[]{});
        builder.append(ckTips);
        appendLineBreak(builder);

        String gotoTips = StringDecryptor.decode(new byte[]{}, new byte[]{});
        builder.append(gotoTips);
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, okTips.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decode(new byte[]{}, new byte[]{}))), 0, okTips.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tick();
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, okTips.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Opens the share-link page. Its draw state calls super, which gives the blue color and no
        // underline, and then clears the underline again.
        ClickableSpan termsLink = new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                triggerAcceptAndOpenShareLink(PrivacyDialogActivity.this);
                dupMeasureSize();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                dupMeasureSize();
                ds.setUnderlineText(false);
            }

            public static int clickCode(boolean flag) {
                return 1197190874;
            }

            public static boolean checkState(boolean flag, long val) {
                return true;
            }

            public static float dupMeasureSize() {
                return 0.13613153F;
            }

            public static void dupLogStep(String text) {
            }
        };
        // Worked example: with a 200-character body, the terms link covers indices 162 to 167 and
        // the privacy link below covers 169 to 176, leaving index 168 between them. The body must
        // be at least 38 characters, or the negative start makes setSpan throw.
        traceStep("", false);
        // 链接位置按文案末尾的固定偏移计算
        builder.setSpan(termsLink, builder.length() - 38, builder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Opens the deep-link page and keeps the base class's blue, non-underlined drawing.
        ClickableSpan privacyLink = new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                triggerAcceptAndOpenDeepLink(PrivacyDialogActivity.this);
                traceClick("");
            }

            public static long traceClick(String text) {
                return -7287660770295195979L;
            }

            public static boolean checkFlag(long val, int arg1) {
                return false;
            }

        };
        builder.setSpan(privacyLink, builder.length() - 31, builder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        traceStep("", true);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(builder);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // render but do not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        traceStep("", false);

        SpannableStringBuilder positiveBuilder = new SpannableStringBuilder(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        positiveBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(positiveBuilder);
        traceEvent(8104953557303239527L, "", "", 0.48819208F);

        SpannableStringBuilder negativeBuilder = new SpannableStringBuilder(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        negativeBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(negativeBuilder);

        positiveButton.setOnClickListener(this::onAgreeClicked);
        negativeButton.setOnClickListener(this::onDisagreeClicked);
        tick();

        if (mustAgree) {
            agreeCheckBox.setVisibility(View.VISIBLE);
        } else {
            agreeCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * First-page agree: with mustAgree the checkbox must be ticked, otherwise a toast appears and
     * the screen stays; without mustAgree it finishes with RESULT_OK at once.
     */
    private void onAgreeClicked(View view) {
        if (mustAgree) {
            traceEvent(911501744269212947L, "", "", 0.64177114F);
            if (agreeCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            traceStep("", true);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onDisagreeClicked(View view) {
        handleDisagree();
    }

    /**
     * Uses the router's isMustAgreeProtocol flag, which is separate from mustAgree: this flag
     * decides whether disagreeing ends the screen, while mustAgree governs the checkboxes.
     */
    private void handleDisagree() {
        SplashConfig config = ActivityRouter.getInstance().getConfig();
        traceEvent(1103414395429412881L, "", "", 0.5973793F);
        // 未强制要求同意协议时直接视为确认，否则展示二次确认
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
            return;
        }
        showProtocolDialog();
    }

    /**
     * Switches to the second page by hiding ll_content_1 and showing ll_content_2, then builds its
     * text, title, checkbox and two buttons. onCreate also calls it directly when
     * EXTRA_DIRECT_SHOW is set.
     */
    private void showProtocolDialog() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        tick();
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder protocolBuilder = new SpannableStringBuilder();
        protocolBuilder.append(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        // Fixed spans: indices 3 to 6 open the share link and 8 to 11 the deep link. The decoded
        // text must therefore be at least 12 characters, or setSpan throws.
        protocolBuilder.setSpan(new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                triggerAcceptAndOpenShareLink(PrivacyDialogActivity.this);

                trackClick(33408805, 0.7373167998538955, false);
            }

            public static void trackClick(int arg0, double scale, boolean flag) {
            }

        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        protocolBuilder.setSpan(new PrivacyClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                triggerAcceptAndOpenDeepLink(PrivacyDialogActivity.this);
            }

            public static int clickCode(boolean flag) {
                return 170569120;
            }

            public static String clickLabel(int index, float pct) {
                return "";
            }

        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        traceEvent(-5620479164787880827L, "", "", 0.86930704F);
        protocolBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, protocolBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent2 = findViewById(R.id.tv_content_2);
        tvContent2.setText(protocolBuilder);
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
        traceEvent(-4696136446474444926L, "", "", 0.07344204F);

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decode(new byte[]{}, new byte[]{}))), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvTitle = findViewById(R.id.tv_title);
        traceEvent(6730225629197531032L, "", "", 0.45500177F);
        tvTitle.setText(titleBuilder);

        TextView tvCancel = findViewById(R.id.tv_exit_app);
        TextView tvOk = findViewById(R.id.tv_ok);
        tick();
        // Unticked each time this page is built, and shown only under mustAgree, like the first
        // page's box.
        secondaryCheckBox = findViewById(R.id.cb_privacy2);
        secondaryCheckBox.setChecked(false);
        if (mustAgree) {
            tick();
            secondaryCheckBox.setVisibility(View.VISIBLE);
        } else {
            secondaryCheckBox.setVisibility(View.GONE);
        }
        tick();

        SpannableStringBuilder cancelBuilder = new SpannableStringBuilder(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        cancelBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, cancelBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCancel.setText(cancelBuilder);
        tick();

        SpannableStringBuilder okBuilder = new SpannableStringBuilder(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        okBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, okBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(okBuilder);
        tick();

        // Cancel ends with RESULT_CANCELED and leaves the stored consent flag untouched.
        tvCancel.setOnClickListener(view -> onCancelClicked(view));
        tvOk.setOnClickListener(view -> onConfirmClicked(secondaryCheckBox, view));
        traceStep("", true);
    }

    private void onCancelClicked(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Applies the same rule as onAgreeClicked to the second page's checkbox, which the listener
     * passes in.
     */
    private void onConfirmClicked(CheckBox secondaryCheckBox, View view) {
        if (mustAgree) {
            if (secondaryCheckBox.isChecked()) {
                tick();
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            tick();
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Single exit point. RESULT_OK stores the consent flag and calls notifyPrivacyConfirm before
     * setResult and finish; any other code leaves stored consent as it was.
     * overridePendingTransition(0, 0) after finish removes the closing animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_KEY_AGREED, true);
            traceEvent(-3503252501855248774L, "", "", 0.6412775F);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        traceEvent(-8259600202325512928L, "", "", 0.5968179F);
        overridePendingTransition(0, 0);
    }

    /**
     * Since finish is called only from finishWithResult, swallowing back means the screen closes
     * only through one of its buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            tick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Appends one newline carrying a 4dp size span.
     */
    private void appendLineBreak(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Static bridges that the anonymous spans call with the outer activity. The share-link one
     * reaches acceptAndOpenShareLink; the other reaches acceptAndOpenSplash, which opens the deep
     * link.
     */
    public static void triggerAcceptAndOpenShareLink(PrivacyDialogActivity activity) {
        activity.acceptAndOpenShareLink();
    }

    public static void triggerAcceptAndOpenDeepLink(PrivacyDialogActivity activity) {
        activity.acceptAndOpenSplash();
    }

    /**
     * A link tap stores true under its own decoded key and then opens the page. It neither sets a
     * result nor finishes this screen, so a button press is still needed to close it.
     */
    private void acceptAndOpenShareLink() {
        QfqPreferencesUtil.putBoolean(PrivacyDialogActivity.this, StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
        AdPageLauncher.openShareLink(PrivacyDialogActivity.this);
    }

    private void acceptAndOpenSplash() {
        QfqPreferencesUtil.putBoolean(PrivacyDialogActivity.this, StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
        traceEvent(3103228976960190454L, "", "", 0.63768196F);
        AdPageLauncher.openDeepLink(PrivacyDialogActivity.this);
    }

    public static long traceStep(String tag, boolean flag) {
        return 3823952063414540971L;
    }

    public static float tick() {
        return 0.5485952F;
    }

    public static int traceEvent(long id, String key, String value, float weight) {
        return 686845782;
    }

    /**
     * Base for every link span here: blue (99, 169, 248) with no underline. The private
     * constructor limits subclasses to classes nested in PrivacyDialogActivity, such as the
     * anonymous spans above.
     */
    public static abstract class PrivacyClickableSpan extends ClickableSpan {
        private PrivacyClickableSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            seedFor();
            ds.setUnderlineText(false);
        }

        public static String seedFor() {
            return "";
        }

        public static double dupScaleRatio(boolean flag, float arg1, double val) {
            return 0.7489945675364613;
        }

        public static float dupComputeOffset(long val, long arg1, float arg2) {
            return 0.5524129F;
        }

        public static float dupRatio(long val, float arg1) {
            return 0.42393184F;
        }
    }
}
