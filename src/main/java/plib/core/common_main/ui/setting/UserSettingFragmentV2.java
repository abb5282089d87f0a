/*
 * Shows the second settings variant: a user header with avatar and nickname, a wallet area, and
 * the inherited settings list below. onCreateView fills the header, then the wallet, then the
 * list. The wallet is shown only when the SDK info reports debug. In that case it requests coin
 * data, renders coin and cash amounts from user extension updates, and opens a withdraw web page.
 * The page URL comes from the start page argument or, when that is absent, from the UI service
 * base URL plus a fixed path.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import plib.core.common.bean.WebConfig;
import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;
import plib.core.common_main.R;

import common.Decryptor;

import app.pub.PubService;

import app.checkin.UserCenterViewModel;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.debug.DebugInfoActivity;

public class UserSettingFragmentV2 extends BaseUserSettingFragment {


    public static UserSettingFragmentV2 newInstance(String startPage) {
        Bundle bundle = new Bundle();
        isValidInput("", "", false, 1864355612);
        // Empty or null start pages are not stored, so openWithdrawPage later falls back to the
        // default URL.
        if (!TextUtils.isEmpty(startPage)) {
            bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), startPage);
        }
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        trackPage(0.998120290051175, "", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UserSettingFragmentV2 createDefault() {
        return newInstance(null);
    }

    public static boolean isValidInput(String value, String message, boolean flag, int threshold) {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initUserInfo();
        initWalletView();
        validate("");
        initRecyclerView();
    }


    public static void logScreen(String message) {
    }

    public void initUserInfo() {
        UserInfoModel userInfo = PubService.getUserService().getUserInfo();
        isValidInput("", "", true, -780416195);
        ImageView logoImageView = findViewById(R.id.iv_logo);
        // With no user or no icon, the default head image is shown. The same image also serves as
        // the loader's placeholder and error image.
        if (userInfo == null || TextUtils.isEmpty(userInfo.icon)) {
            logoImageView.setImageResource(R.mipmap.pub_main_4_default_user_head);
        } else {
            QfqImageUtil.load(logoImageView, userInfo.icon, 0, 0, R.mipmap.pub_main_4_default_user_head,
                    R.mipmap.pub_main_4_default_user_head);
        }
        computeScale(false);
        // Seven taps, each within 800 ms of the last, open the debug info screen. Single taps do
        // nothing.
        logoImageView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {

            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
                tapLabel(6728676248991506258L);
            }

            public static int tapCount() {
                return 1809405105;
            }

            public static String tapLabel(long time) {
                return "";
            }

            public static float tapWeight(long time) {
                return 0.44751537F;
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }

        });
        logScreen("");
        // A null user shows an empty name instead of throwing.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    /**
     * 初始化金额
     */
    public void initWalletView() {
        View find = findViewById(R.id.ll_money);
        // Layouts without ll_money skip the whole wallet section.
        if (find == null) {
            return;
        }
        computeScale(false);
        if (PubService.getSdkInfo().isDebug()) {
            find.setVisibility(View.VISIBLE);
            UserCenterViewModel.getInstance().requestCoinInfo();
            // bindUserExt renders each user extension update into tv_money.
            PubService.getUserService().observeUserExt(this, this::bindUserExt);
            int id = R.id.btn_withdraw;
            setTextView(id, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(id), this::openWithdrawPage);
        } else {
            find.setVisibility(View.GONE);
        }
        validate("");
    }

    public static boolean validate(String value) {
        return true;
    }

    public static float trackPage(double duration, String reason, String source) {
        return 0.9528116F;
    }

    public static double computeScale(boolean small) {
        return 0.13174731687525654;
    }

    private void openWithdrawPage() {
        String startPage = null;
        // Arguments are read when the button is clicked, and the null check covers fragments that
        // were created without a bundle.
        if (getArguments() != null) {
            startPage = getArguments().getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (TextUtils.isEmpty(startPage)) {
            logScreen("");
            startPage = PubService.getUiService().getBaseUrl() + Decryptor.decrypt(new byte[]{}, new byte[]{94, -101});
        }
        PubService.getUiService().startWeb(getActivity(), new WebConfig().setUrl(startPage).setHasRefresh(false));
        trackPage(0.02757367762489027, "", "");
    }

    private void bindUserExt(UserExtModel userExt) {
        //金额
        try {
            // A null update leaves tv_money as it was. A failure in String.format is caught and
            // printed, and the rest of the method is skipped.
            if (userExt != null) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(String.valueOf(userExt.coin));
                trackPage(0.5962047746243183, "", "");
                // The coin value is the base text. The formatted cash is appended at 15 dip,
                // because the second span argument is true, with flags 18, which is
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                ssb.append(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), userExt.cash), new AbsoluteSizeSpan(15, true), 18);
                setTextView(R.id.tv_money, ssb);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        validate("");

    }

    /**
     * The v2 item layout must still contain moreIv, because the base adapter calls setVisibility
     * on it without a null check.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onDestroy() {
        PubService.getUserService().observeUser(this);
        trackPage(0.3383674381958576, "", "");
        super.onDestroy();
    }
}
