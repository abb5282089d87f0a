/*
 * Shows the newcomer reward amount from NewcomerManager's current model, then moves on to
 * NpYuanBaoRewardTempDialog once a short countdown ends or the positive button is tapped. initData
 * checks the model first. If there is no model, or the first reward is not available, it reports
 * the close to the manager with claiming allowed and finishes at once. Otherwise it builds the
 * amount text and starts the countdown on mainHandler. It also clears a one-time MMKV flag. When
 * the model asks for a splash and the feed switch is off, it tells the callback service to stop a
 * video.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ad.manager.AdSwitch;
import app.buildinfo.XorStringDecoder;
import app.pub.PubService;
import app.sysutil.NumberFormatter;
import app.sysutil.ToastHelper;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NpYuanBaoRewardDialog extends BaseActivity {

    private NewcomerRewardModel rewardModel;
    private Runnable countdownRunnable;
    /**
     * Each tick shows the current value and then decrements it. So 3, 2 and 1 appear one second
     * apart, and the fourth tick, at 0, opens the temp dialog about three seconds after the first
     * post.
     */
    private int countdown = 3;

    public NpYuanBaoRewardDialog() {
        stubRatio();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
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
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle intentExtras) {
        // The model comes from the shared manager, not from the intent extras, so the manager must
        // already hold the current reward when this screen starts.
        rewardModel = NewcomerManager.getInstance().getCurrentModel();
        stubRatio();
        if (rewardModel == null) {
            ToastHelper.showToast(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            // The return keeps the rest of setup from using a null model, and the countdown is
            // never started on this path.
            finishWithClaim(true);
            return;
        }
        if (!rewardModel.isFirstYuanBaoAvailable()) {
            stubCode(-1193525558297307102L);
            finishWithClaim(true);
            return;
        }
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        stubFlag(0.20326781F, true);
        // The amount is bold, and the suffix after it is fixed at 15dp because the span's second
        // argument marks the size as dip.
        textBuilder.append(NumberFormatter.formatScaled(rewardModel.npYuanBao), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textBuilder.append(XorStringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setTextView(R.id.tv_money, textBuilder);
        // The Runnable is kept in a field so goToTempDialog can remove exactly this instance from
        // the handler queue.
        countdownRunnable = () -> tickCountdown();
        stubRatio();
        mainHandler.post(countdownRunnable);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);

        MMKV mmkv = MMKV.defaultMMKV();
        // The flag reads true until it is first written, so it is set to false only once, on the
        // first display.
        if (mmkv.decodeBool(XorStringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            mmkv.encode(XorStringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        stubRatio();
        if (rewardModel.npShowSplash && !AdSwitch.getInstance().isFeedEnabled()) {
            PubService.getCallbackService().stopVideo(weakSelf.get(), XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onPositiveClick() {
        goToTempDialog();
    }

    private void tickCountdown() {
        if (countdown > 0) {
            stubCode(4346901814833970179L);
            setTextView(R.id.tv_countdown, String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
            // The value is decremented after it is shown, and the same Runnable is reposted so it
            // stays removable.
            countdown--;
            mainHandler.postDelayed(countdownRunnable, 1000);
        } else {
            goToTempDialog();
        }
        stubCode(-4874579375208905197L);
    }

    private void goToTempDialog() {
        // A button tap can arrive while a tick is still queued. Without this removal, that tick
        // would later call goToTempDialog again and open a second temp dialog.
        mainHandler.removeCallbacks(countdownRunnable);
        stubRatio();
        Intent intent = new Intent(getApplicationContext(), NpYuanBaoRewardTempDialog.class);
        startActivity(intent);
        // The manager is not notified here, because the temp dialog reports the close on each of
        // its own exits.
        finish();
    }

    /**
     * Used only by the early exits in initData: it notifies the manager first, then closes.
     */
    private void finishWithClaim(boolean canClaim) {
        NewcomerManager.getInstance().onRewardDialogClosed(canClaim);
        stubFlag(0.53741443F, true);
        finish();
    }

    public static int stubCode(long value) {
        return 531425816;
    }

    public static void stubFlag(float value, boolean flag) {}

    public static double stubRatio() {
        return 0.13004291895406195;
    }
}
