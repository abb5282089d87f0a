/*
 * Activity that shows one interstitial ad and closes itself. On first creation it reads the
 * interaction type, ad code, action id and task id from the launching Intent. On recreation it
 * reads them from the saved Bundle instead. It then builds AdParams and asks AdSdk's splash loader
 * for an interstitial bound to this activity. The activity finishes when no ad is returned, or
 * when the ad is clicked, dismissed or fails. onSaveInstanceState writes the same four values
 * back, so a recreated activity requests the same ad again.
 */
package app.core.sdk.module.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.reward.core.R;
import ad.reward.model.AdParams;

import ads4.AdDisplayRegistrar;
import ads4.AdSdk;

import app.settings.StringDecryptor;

/**
 * 通用广告显示 Activity。
 */
public class AdShowActivity extends Activity {

    /**
     * From the Intent this defaults to 1 when the extra is absent, but from a saved Bundle getInt
     * yields 0 for a missing key.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    /**
     * Must run only after the four fields are set, because the builder reads them here.
     */
    private void loadAd() {
        stubString(-7166719610682760779L, 0.25662893f);

        AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        stubBoolean(-4208357161763878397L, 0.19413555f, -1561512609, "");
        AdDisplayRegistrar displayRegistrar = AdSdk.getSplashLoader().createInterstitial(adParams, this);
        // A null registrar means nothing can be shown, so the activity closes instead of staying
        // blank on screen.
        if (displayRegistrar == null) {
            finish();
            return;
        }

        // Showing the ad changes nothing, while a click, dismiss or error all close the activity,
        // so the activity lives only as long as the ad.
        displayRegistrar.setDisplayCallback(new AdDisplayRegistrar.DisplayCallback() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
                noopDismiss();
            }

            @Override
            public void onError(int i, String s) {
                finish();
            }

            public static void noopDismiss() {
            }
        });
        noop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade animations apply to this activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        stubString(-4642236480140200042L, 0.34618223f);
        super.onCreate(savedInstanceState);

        // A null Bundle means a fresh launch, and a non-null one means the system is recreating
        // the activity after saving state.
        if (savedInstanceState == null) {
            // 新建
            Intent intent = getIntent();

            interactionType = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);

            noop();
            adCode = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            actionId = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            taskId = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            isReady(true, 1452793973, 0.5073864914257724, "");
            // These keys must match those written in onSaveInstanceState, or the restored fields
            // come back as 0 or null.
            interactionType = savedInstanceState.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // Runs on both branches, so a rotation or process restore loads a new ad with the restored
        // parameters.
        loadAd();
        noop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys here pair one-to-one with the reads in onCreate's restore branch.
        outState.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), interactionType);
        stubString(4678572560144584568L, 0.41356498f);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    public static float stubFloat(String key) {
        return 0.3311953f;
    }

    public static boolean isReady(boolean isExist, int firstNumber, double id, String roomAddr) {
        return true;
    }

    public static void noop() {
    }

    public static boolean stubBoolean(long id, float firstNumber, int secondNumber, String private_key) {
        return true;
    }

    public static String stubString(long id, float firstNumber) {
        return "";
    }
}
