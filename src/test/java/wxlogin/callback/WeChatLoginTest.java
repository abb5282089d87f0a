package wxlogin.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import ad.reward.model.AdConfigResponse;
import ads.sdkinit.AdSdkManager;
import app.config3.ResultCallback;
import app.device2.GsonUtil;
import app.main.R;
import app.main.splash.ActivityRouter;
import app.main.splash.PortraitPrivacyActivity;
import app.sdk.bootstrap.SdkManager;

/**
 * WeChat login from the splash: once the automatic login has failed (its server can't be reached, so the
 * test hands SdkManager that answer) the splash offers its WeChat button. WeChat isn't installed, so a tap
 * ends as a failed login with the button still offered. WeChat's answer to a sign-in reaches
 * WXEntryActivity through onResp (the real SDK only hands it on from WeChat itself); a cancelled sign-in
 * goes on to the login as a failure. The WeChat app id comes from the server's ad config, handed in here.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void withoutWeChatTheLoginFailsAndWeChatsAnswerGoesOnToTheLogin() {
        AdSdkManager.getInstance().setAdConfig(GsonUtil.fromJson(
                "{\"model\":{\"template\":{\"weChatAppID\":\"wx0123456789\"}}}", AdConfigResponse.class).getModel());
        ActivityRouter.launchSplash(application);
        Activity splash = Robolectric.buildActivity(PortraitPrivacyActivity.class,
                shadowOf(application).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        shadowOf(splash).receiveResult(consent.intent, Activity.RESULT_OK, null);
        SdkManager.getInstance().onLoginFailed("");
        shadowOf(Looper.getMainLooper()).idle();
        View wxButton = splash.findViewById(R.id.btn_wx_login);
        assertEquals(View.VISIBLE, wxButton.getVisibility());

        List<Boolean> login = new ArrayList<>();
        SdkManager.getInstance().addCallback(new ResultCallback() {
            public void onResult(boolean success) { login.add(success); }
            public void onError(String message) { }
        });
        login.clear();
        wxButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), login);
        assertEquals(View.VISIBLE, wxButton.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_status).getVisibility());

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, false), login);
        assertTrue(entry.isFinishing());
    }
}
