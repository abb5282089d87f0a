package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.day_withdraw.DayWithdrawItemModel;
import plib.core.newcomer.bean.day_withdraw.DayWithdrawListModel;

import app.ad.dialog.DialogBuilder;
import app.config.StringDecryptor;
import app.pub.PubService;
import app.sysutil.ToastHelper;
import app.withdraw.DayWithdrawManager;
import app.withdraw2.WithdrawDialogCallback;

/**
 * The day-withdraw "activate" dialog DayWithdrawManager opens with the day list it loaded: one line per
 * day (the current day selected), a rewarded video to activate. The video's end comes back through
 * WithdrawDialogCallback to onVideoAdResult; closing tells the manager's listeners, so the caller's
 * chain goes on.
 */
public class DayWithdrawDialog extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_day_withdraw;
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
        // the same (hidden) extra key DayWithdrawManager.showDialog puts the list under
        DayWithdrawListModel model = getSerializableExtraCompat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DayWithdrawListModel.class);
        if (model == null || model.list == null) {
            close(0, null);
            return;
        }
        LinearLayout days = findViewById(R.id.ll_days);
        for (int i = 0; i < model.list.size(); i++) {
            DayWithdrawItemModel item = model.list.get(i);
            TextView line = new TextView(this);
            line.setText(getString(R.string.day_withdraw_item, i + 1, item.getCoinPlainString(),
                    item.alipayEveryDayWithdrawEnumStr == null ? "" : item.alipayEveryDayWithdrawEnumStr));
            line.setSelected(i == model.currentDay - 1);
            days.addView(line);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> close(0, null));
        findViewById(R.id.btn_positive).setOnClickListener(v ->
                PubService.getAdService().requestBanner(new DialogBuilder(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                        new WithdrawDialogCallback(this)));
    }

    /**
     * The rewarded video's end: watched activates the day and closes, otherwise the dialog stays for another try.
     */
    public void onVideoAdResult(boolean success, String msg) {
        if (isFinishingOrDestroyed()) {
            return;
        }
        if (success) {
            DayWithdrawManager.getInstance().setLiveValue(true);
            close(1, msg);
        } else if (!TextUtils.isEmpty(msg)) {
            ToastHelper.showToast(msg);
        }
    }

    private void close(int code, String msg) {
        DayWithdrawManager.getInstance().notifyListeners(code, msg);
        finish();
    }
}
