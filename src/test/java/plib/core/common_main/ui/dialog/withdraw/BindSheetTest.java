package plib.core.common_main.ui.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.reward.model.AdConfigResponse;
import ads.sdkinit.AdSdkManager;
import app.device2.GsonUtil;
import app.sdk.bootstrap.SdkManager;
import plib.core.common_main.R;

/**
 * The bind sheet PubAuthService opens for the page's bindAuthPlatform: when the SDK config asks for it,
 * the privacy box must be ticked; then it starts the WeChat sign-in (the WeChat app id comes from the
 * server's ad config, handed in here) and, WeChat not being installed, its caller hears the failure.
 * Its extras' keys are hidden (all ""), so the caller's key overwrites the type: it always offers WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class BindSheetTest {

    @Test
    public void theSheetRequiresThePrivacyCheckThenStartsTheWeChatBinding() {
        SdkManager.getInstance().getSdkConfig().setMuted(true);
        AdSdkManager.getInstance().setAdConfig(GsonUtil.fromJson(
                "{\"model\":{\"template\":{\"weChatAppID\":\"wx0123456789\"}}}", AdConfigResponse.class).getModel());
        List<Boolean> results = new ArrayList<>();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WxWithdrawTipDialog.show(page, "wechat", (success, message) -> results.add(success));
        Intent intent = shadowOf(page).getNextStartedActivity();
        Activity sheet = Robolectric.buildActivity(WxWithdrawTipDialog.class, intent).setup().get();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_privacy).getVisibility());
        ImageView icon = sheet.findViewById(R.id.iv_positive);
        assertEquals(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat, shadowOf(icon.getDrawable()).getCreatedFromResId());

        sheet.findViewById(R.id.btn_positive).performClick();
        assertTrue(results.isEmpty());
        assertFalse(sheet.isFinishing());

        ((CheckBox) sheet.findViewById(R.id.cbx_privacy)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        sheet.findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of(false), results);
        assertTrue(sheet.isFinishing());
    }
}
