/*
 * Shows the user-center tab with total coins, cash and today's earnings, with two entries that
 * open the withdraw page. Data is requested when the view is created, when the fragment's
 * visibility changes, and on each resume after the first; refreshData only requests coin info
 * because shouldRefreshCoin returns false. The view model's user observer drives renderUserInfo,
 * so each refresh updates the views when its result arrives. initUi shows or hides panels
 * according to the silent-mode flag.
 */
package app.core.main.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.util4.AdPageLauncher;
import app.util4.FeatureFlags;

import app.checkin.ItemInfo;
import app.checkin.UserCenterViewModel;

import app.codec.StringDecryptor;

import vch.qqf.common.utils.Base64Utils;

import app.reward.model.ApiResponse;
import app.main.R;
import app.debug.DebugInfoActivity;
import app.main.core.usercenter.BaseUserCenterFragment;

@SensorsDataFragmentTitle(title = "")
public class UserCenterFragment extends BaseUserCenterFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();



    /**
     * Tap counter and time of the last tap used by onCoinClick.
     */
    private long clickCount2;
    private long lastClickTime2;

    /**
     * The first onResume is skipped because onCreateView has already refreshed through
     * loadUserInfo.
     */
    private boolean isFirstResume = true;

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the caller's bundle as the arguments without adding anything.
     */
    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }


    @Override
    public void onCreateView(Bundle state) {
        super.onCreateView(state);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClick(v));
        findViewById(R.id.withdrawBtn).setOnClickListener(v -> onWithdrawClick(v));
        loadUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(v -> onCoinClick(v));

        TextView coin_tv = (TextView) findViewById(R.id.coin_tv);
        coin_tv.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title)));
        TextView welfareTitleTv = (TextView) findViewById(R.id.welfareTitleTv);
        welfareTitleTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2)));
        Button withdrawBtn = (Button) findViewById(R.id.withdrawBtn);
        withdrawBtn.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn)));
    }

    @Override
    public void onFragmentVisible(boolean isFragmentVisibleChanged) {
        super.onFragmentVisible(isFragmentVisibleChanged);
        if (isFragmentVisibleChanged) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isFirstResume) {
            refreshData();
        }
        isFirstResume = false;

    }

    private void onWithdrawClick(View v) {
        AdPageLauncher.openPageWithSignature(getActivity());

    }

    private void onMoneyInfoClick(View v) {
        AdPageLauncher.openPageWithSignature(getActivity());
    }

    // fifteen quick taps on the coin icon open the debug page
    private void onCoinClick(View v) {
        // A gap over 800 ms restarts the count at 1; e.g. taps 300 ms apart go 1, 2, ... 15, and
        // after the reset to 0 the next quick tap counts as 1, so a further full series is needed
        // to reopen the debug page.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                clickCount2 = 0;
                DebugInfoActivity.start(getContext());
            }
        }
        lastClickTime2 = System.currentTimeMillis();
    }

    private void loadUserInfo() {
        refreshData();
        // Each user response the view model delivers is rendered through renderUserInfo.
        UserCenterViewModel.getInstance().observeUser(this, resp -> {
            renderUserInfo(resp);
        });
    }

    private void renderUserInfo(ApiResponse resp) {
        try {

        // A null response or null ext leaves the views showing their previous values.
        if (resp != null && resp.ext != null) {
            TextView totalBeanTv = (TextView) findViewById(R.id.totalBeanTv);
            totalBeanTv.setText("" + resp.ext.getCoin());
            TextView moneyTv = (TextView) findViewById(R.id.moneyTv);
            // Cash is shown between a decoded prefix and suffix.
            moneyTv.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}) + resp.ext.getCash() + StringDecryptor.decode(new byte[]{}, new byte[]{}));
            TextView todayCoinTv = (TextView) findViewById(R.id.dailyBeanTv);
            todayCoinTv.setText("" + resp.ext.getToday());
            String moneyUseTip = StringDecryptor.decode(new byte[]{}, new byte[]{}) + resp.ext.getToday() + StringDecryptor.decode(new byte[]{}, new byte[]{});
            SpannableStringBuilder ssb = new SpannableStringBuilder(moneyUseTip);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecryptor.decode(new byte[]{}, new byte[]{})));
            // The color covers from the fifth character to two before the end, so text shorter
            // than six characters makes setSpan throw, which the catch below logs.
            ssb.setSpan(colorSpan, 4, moneyUseTip.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Replaces the plain value set on this view a few lines above.
            todayCoinTv.setText(ssb);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public ArrayList<ItemInfo> loadCachedItems() {
        // Returning null means there are no cached items to show.
        return null;
    }

    public boolean shouldRefreshBean() {
        return true;
    }

    @Override
    public void initUi() {
        // Silent mode off hides the money panel, welfare title and task panel and shows the icon
        // and app name; silent mode on does the reverse.
        boolean isAudited = !FeatureFlags.isSilentMode();
        findViewById(R.id.moneyInfoPnl).setVisibility(isAudited ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isAudited ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isAudited ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isAudited ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isAudited ? View.VISIBLE : View.GONE);
    }

    public boolean shouldRefreshCoin() {
        return false;
    }

    /**
     * Each call requests coin info; the user refresh is never reached while shouldRefreshCoin
     * returns false.
     */
    public void refreshData() {
        if (shouldRefreshBean()) {
            UserCenterViewModel.getInstance().requestCoinInfo();
        }
        if (shouldRefreshCoin()) {
            UserCenterViewModel.getInstance().refreshUser();
        }
    }


}
