/*
 * Shows a check-in reward result screen as an activity: launch passes the reward amount and unit
 * as Intent extras, and initData fills the texts and runs a short countdown before the action
 * button and close icon become usable. Depending on a flag built from the current newcomer model
 * and the ad switch, the action button either requests a reward ad through a non-dismissable
 * dialog and finishes when its callback fires, or finishes at once. Every call to finish tells
 * NewcomerManager the dialog closed. A feed ad is loaded when rewards are not enabled.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import app.ad.dialog.DialogBuilder;

import app.buildinfo.XorStringDecoder;

import app.pub.PubService;

import app.ad.manager.AdSwitch;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinResultDialog extends BaseActivity {
    public static void start(Activity activity, String amount) {
        // Delegates to launch with a decoded default unit string.
        NewcomerCheckinResultDialog.launch(activity, amount, XorStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void launch(Activity activity, String amount, String unit) {
        // Only two String extras are put, so no int countdown extra reaches initData through this
        // path.
        activity.startActivity(new Intent(activity, NewcomerCheckinResultDialog.class).putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), amount).putExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{-32, -16}), unit));
    }

    @Override
    public void finish() {
        // The manager is notified after super.finish on every call, including the one made from
        // the reward callback.
        super.finish();
        NewcomerManager.getInstance().onCheckinDialogClosed();
    }

    /**
     * Seconds left before the button is enabled; the runnable decrements it once per tick.
     */
    private int countdown;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String amount = getIntent().getStringExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        String unit = getIntent().getStringExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        NewcomerRewardModel model = NewcomerManager.getInstance().getCurrentModel();
        // b is true only when a current model exists, its checkinCloseAD flag is set and ads are
        // not disabled; it decides the button's behavior and whether deleteVideo runs.
        boolean b;
        if (model != null && model.checkinCloseAD && !AdSwitch.getInstance().isAdDisabled()) {
            b = true;
        } else {
            b = false;
        }
        // Defaults to 1 when the extra is absent or not an int, as after launch: the runnable then
        // shows 1, drops it to 0, and one second later enables the button.
        countdown = getIntent().getIntExtra(XorStringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        setTextView(R.id.tv_money, amount);
        setTextView(R.id.tv_unit, unit);
        setTextView(R.id.tv_desc, String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), PubService.getUserService().getUserLevel(), PubService.getUserService().getBalance()));
        ImageView btnAction = findViewById(R.id.btn_action);
        if (countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            // Ticks once per second; when done, the action button and close icon become usable
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvCountdown.setText(String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            if (b) {
                                // finish runs in the callback whether or not success is true.
                                PubService.getAdService().requestReward(new DialogBuilder(activityRef.get()).setHeader(XorStringDecoder.decode(new byte[]{}, new byte[]{})).setDismissable(false), (success, message) -> finish());
                            } else {
                                finish();
                            }
                        });
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            };
            tvCountdown.post(runnable);
        }
        // The close icon replays the action button's click, so it shares the ad-or-finish logic;
        // it is only made visible once the countdown ends.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());
        if (!AdSwitch.getInstance().isRewardEnabled()) {
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.loadAd(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (b) {
            PubService.getCallbackService().deleteVideo(activityRef.get(), XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

}
