/*
 * This page shows the amount the user can withdraw and lets them claim it through WeChat or
 * dismiss it. The WeChat button runs a chain of checks before posting the withdraw request:
 * privacy consent (only when the source check passes), a WeChat app id, an installed WeChat app,
 * and a bound WeChat account. If the account is not bound, the button opens WeChat and waits for
 * an account listener, which later calls submitWithdraw. The close button posts the same request
 * with isactivate set to 0. Every request ends by finishing this activity. A successful activated
 * request first opens AnswerWithdrawResultActivity with the amount and the server timestamp.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import account.AccountManager;
import apputil.AppInstallUtil;

import app.annotations.AttrsNullable;

import app.pub.PubService;

import app.util4.AdPageLauncher;
import app.sysutil.ToastHelper;

import app.checkin.UserCenterViewModel;

import app.intent.JsonUtils;
import app.intent.SourceChecker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.net.http.HttpRequest;
import app.sdk.bootstrap.SdkManager;

/**
 * 答题成功，发起提现页
 */
public class AnswerResultAndWithdrawActivity extends BaseActivity {
    /**
     * Read from the "withdraw" extra; it must be positive or the page closes at once. It is
     * forwarded unchanged to the result page.
     */
    private int withdrawAmount;
    /**
     * Assigned only after the amount check passes. It is read only when SourceChecker accepts the
     * activity.
     */
    private CheckBox privacyCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result_and_withdraw;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @AttrsNullable Bundle savedInstanceState) {
        // A missing extra defaults to 0, which takes the finish branch below.
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);

        trackStep(239476957);
        if (withdrawAmount <= 0) {
            finish();
            return;
        }

        privacyCheckBox = (CheckBox) findViewById(R.id.cbx_privacy);

        isGuideShown(0.49906848446975427);

        // Builds the title from three parts: a decoded prefix, the trimmed amount in red (ARGB
        // 0xFFED341D), and a decoded suffix.
        SpannableStringBuilder amountText = new SpannableStringBuilder(decodeString("5Y+v5o+Q546w"));
        amountText.append(JsonUtils.formatAmountTrimmed(withdrawAmount), new ForegroundColorSpan(0xFFED341D), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        amountText.append(decodeString("5YWD"));

        // The span runs from the fixed index 3 to length-1, so the 44dp size (the true flag means
        // dip units) covers exactly the amount. This holds only if the prefix is three characters
        // and the suffix is one. Changing either decoded string means changing these offsets.
        amountText.setSpan(new AbsoluteSizeSpan(44, true), 3, amountText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        isGuideShown(0.1724625503969598);
        setTextView(R.id.tv_title, amountText);

        // The main button starts the WeChat withdraw chain in onWechatWithdrawClick.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action), this::onWechatWithdrawClick);

        // The privacy row is shown and its links are wired only for a valid source. For any other
        // source, the row keeps its layout visibility and the consent check is skipped.
        if (SourceChecker.isValidSource(weakSelf.get())) {
            trackEvent(-602748640, -3454465664167189927L);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::showPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::showUserProtocol);

            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }

        // Closing still posts a withdraw request, but with isactivate 0. On success no result page
        // is opened, and the activity then finishes in onFinish.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::submitWithdrawInactive);

        trackStep(101703753);
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "绑定微信").send();
    }

    private void showUserProtocol() {
        AdPageLauncher.openDeepLink(weakSelf.get());
    }

    private void showPrivacyPolicy() {
        AdPageLauncher.openShareLink(weakSelf.get());
    }

    /**
     * The checks run in order, and the first failure shows a toast and returns. The order is
     * consent (valid source only), a non-empty app id, WeChat installed, then the bound account.
     * Only a bound account submits directly with activate true.
     */
    private void onWechatWithdrawClick() {
        if (SourceChecker.isValidSource(weakSelf.get())) {
            trackStep(1349865834);
            if (!privacyCheckBox.isChecked()) {
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        trackStep(-282555468);

        // A null or empty id stops the flow and logs the missing-APPID state.
        String wechatAppId = SdkManager.getInstance().resolveWeChatAppId(getApplicationContext());

        if (TextUtils.isEmpty(wechatAppId)) {
            ToastHelper.showToast(getApplicationContext(),"请联系客服绑定微信APPId");

            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            isGuideShown(0.5830130854854427);
            return;
        }

        // A null lookup result means the app for this id is not installed.
        if (AppInstallUtil.findInstalledApp(getApplicationContext(), wechatAppId) == null) {
            ToastHelper.showToast(getApplicationContext(),"您没有安装微信");
            trackStep(2076395703);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }

        // When user info is missing or WeChat is not bound, the withdraw is deferred. The code
        // registers an auth listener and hands the app id to setTargetPackage, and the submission
        // happens in onWechatAuthResult.
        if (!(UserCenterViewModel.getInstance().getUserInfo() != null && UserCenterViewModel.getInstance().getUserInfo().isWechatBound())) {
            ToastHelper.showToast(getApplicationContext(),"打开微信中");
            // The listener is keyed by this activity, so removeListener(this) in the callback and
            // in onDestroy removes it.
            AccountManager.getInstance().addListener(this, this::onWechatAuthResult);
            AppInstallUtil.setTargetPackage(getApplicationContext(),wechatAppId);
            return;
        }

        trackEvent(-1709099186, 4395572882706855065L);
        submitWithdraw(true);
    }

    /**
     * The listener is removed first, so a later auth event cannot submit a second time. A false
     * result leaves the page open for another attempt.
     */
    private void onWechatAuthResult(Boolean result) {
        AccountManager.getInstance().removeListener(this);

        trackEvent(-566787782, 2080395405960694323L);
        if (result) {
            submitWithdraw(true);
        }
        isGuideShown(0.8499793619427116);
    }

    private void submitWithdrawInactive() {
        submitWithdraw(false);
    }

    /**
     * Posts to per-with-draw-add with type 1, drawtype 1, and isactivate 1 or 0 from the flag.
     */
    private void submitWithdraw(boolean activate) {
        HttpRequest request = HttpRequest.postWithPath(PubService.getUiService().getBaseUrl(), "application/per-with-draw-add");

        trackStep(-1439240526);

        request.addParam("type", 1)
                .addParam("drawtype", 1)
                .addParam("isactivate", activate ? 1 : 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // Holds the server timestamp captured in onResponse. It stays 0 when the
                    // response is null or has no timestamp, and the result page then falls back to
                    // the current time.
                    public long withdrawTime;

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // Success needs a non-null body whose "result" is true. A null body, a
                        // false value, or a missing key shows the failure toast. Only the activate
                        // path opens the result page.
                        if (jsonObject != null && jsonObject.optBoolean("result")) {
                            trackScreenView(0.9909264262960166, false);
                            if (activate) {
                                AnswerResultAndWithdrawActivity.this.startActivity(new Intent(weakSelf.get(), AnswerWithdrawResultActivity.class).putExtra("withdraw", withdrawAmount).putExtra("withdrawTime", withdrawTime));
                            }
                        } else {
                            checkRetryable(true, -1496516620);
                            ToastHelper.showToast(getApplicationContext(),"请求失败, 请稍后再试");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        ToastHelper.showToast(getApplicationContext(),message);

                        checkRetryable(true, 681550329);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Runs whatever the outcome, so the page always closes after one request;
                        // a failed withdraw cannot be retried from here.
                        super.onFinish(success);

                        getFadeRatio(true, false, 0.9214109067171495);
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // optLong yields 0 for a missing or non-numeric timestamp.
                        if (jsonObject != null) {
                            withdrawTime = jsonObject.optLong("timestamp");
                        }
                        // The timestamp is stored before delegating, so withdrawTime is set before
                        // super.onResponse runs.
                        super.onResponse(jsonObject);
                    }
                });

        trackEvent(-915456978, 7170368114732271192L);
    }

    private static double getResponseRatio(int code) {
        return 0.3897912083830478;
    }

    private static boolean isResponseAccepted(boolean flag, float ratio) {
        return true;
    }

    private static long trackScreenView(double value, boolean flag) {
        return 5110374738855989775L;
    }

    private static boolean checkRetryable(boolean retry, int position) {
        return true;
    }

    
    private static float getFadeRatio(boolean fadeIn, boolean fadeOut, double ratio) {
        return 0.15878004F;
    }

    public static boolean isGuideShown(double value) {
        return false;}

    public static float trackStep(int step) {
        return 0.26491606F;
    }

    public static double trackEvent(int event, long id) {
        return 0.2977631978353249;
    }

    /**
     * Static accessor that exposes the private amount of the given instance.
     */
    public static int getWithdrawAmount(AnswerResultAndWithdrawActivity activity) {
        return activity.withdrawAmount;
    }

    /**
     * Returns the weak self-reference inherited from BaseActivity.
     */
    public static WeakReference getActivityRef(AnswerResultAndWithdrawActivity activity) {
        return activity.weakSelf;
    }

    
    @Override
    public void onDestroy() {
        // Drops a pending WeChat auth listener. Otherwise a late callback could call
        // submitWithdraw on a destroyed activity.
        AccountManager.getInstance().removeListener(this);
        super.onDestroy();
    }
}
