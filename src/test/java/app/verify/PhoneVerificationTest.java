package app.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One-tap phone verification, from the point where FusionAuthHelper has its credentials (they come from
 * the SDK's hidden host, which can't be reached here) and hands the Alicom session to VerifyCallback:
 * the SDK refuses the token (the stand-in always does), and the caller is told to fall back, with the
 * SDK's reason in the log it gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneVerificationTest {

    @Test
    public void aRefusedTokenIsReportedToTheCallerAsFallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> reports = new ArrayList<>();
        AuthCallback caller = new AuthCallback() {
            public void onFallback(String log) { reports.add("fallback " + log); }
            public boolean onCancel() { return false; }
            public void onError(String log) { reports.add("error " + log); }
            public void onSuccess(String log) { reports.add("success " + log); }
            public boolean canRetry() { return false; }
        };

        AlicomFusionBusiness business = new AlicomFusionBusiness();
        business.initWithToken(activity, "key", new AlicomFusionAuthToken());
        business.setAlicomFusionAuthCallBack(new VerifyCallback(business, activity, "scene", null, caller));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).startsWith("fallback one-tap login is not available"));
    }
}
