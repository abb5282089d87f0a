package ads4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import ad.reward.model.AdConfigResponse;
import ads.sdkinit.AdSdkManager;
import app.device2.GsonUtil;
import app.settings.StringDecryptor;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The state the ad tests begin in: the user agreed to the privacy terms, the app started the ad SDK,
 * which then loaded the given ad config (a server answer).
 */
public final class AdSdkTestStart {

    private AdSdkTestStart() {
    }

    public static void startWithConfig(String adConfig) {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
        AdSdk.init(app, new AdConfig2.Builder().build(), new ErrorCallback() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AdSdkManager.getInstance().setAdConfig(GsonUtil.fromJson(adConfig, AdConfigResponse.class).getModel());
    }
}
