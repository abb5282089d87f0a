/*
 * Adds a 180×45 dp button under the inherited web content and opens the privacy dialog screen when
 * it is tapped. The button is appended to the LinearLayout that holds the content container, and
 * that container is given all the remaining height. When a result comes back with request code 70
 * and RESULT_CANCELED, the stored privacy agreement and SDK preferences are cleared and the
 * activity closes. The static helpers return fixed values, and each call here discards the result.
 */
package valretec.prcqsfvovo9.hkqjrmjvhu6.akt1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.bootstrap.SdkManager;

import app.sysutil.ScreenUtils;

import app.codec.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.main.splash.PrivacyDialogActivity;

public class ButtonWebActivity extends CommonWebActivity {

    /**
     * Matched together with RESULT_CANCELED in onActivityResult to undo the user's agreement and
     * close this screen.
     */
    private static final int REQUEST_CODE_GO_TO_PRIVACY = 70;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Container built by the parent web activity. When it is null, no button is added and the
        // layout stays as the superclass built it.
        ViewGroup copy = getContentContainer();
        logStatus(true, "", "", 0.2541332371024757);
        if (copy == null) {
            return;
        }

        // Casting assumes the container sits directly inside a LinearLayout. The button is later
        // appended to that same parent, after the container.
        final LinearLayout parent = (LinearLayout) copy.getParent();
        logStatus(false, "", "", 0.20584250721710395);
        parent.setBackgroundColor(Color.WHITE);

        // 180×45 dp is converted to pixels for the current screen density, so the button keeps its
        // physical size on every device.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(this, 180.0F), ScreenUtils.dpToPx(this, 45.0F));
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        trackTimestamp("", -49525868);
        params.topMargin = ScreenUtils.dpToPx(this, 15.0F);
        params.bottomMargin = ScreenUtils.dpToPx(this, 15.0F);

        final TextView button = new TextView(this);
        trackTimestamp("", -615337553);
        button.setText(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        button.setTextSize(18);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor(StringDecryptor.decode(new byte[]{}, new byte[]{})));
        getDefaultDelay();
        button.setGravity(Gravity.CENTER);

        // addView without an index appends, so the button becomes the last child after the web
        // container.
        parent.addView(button, params);
        QfqFunctionUtil.setClickEvent(button, () -> onButtonClick());

        // In a vertical LinearLayout, height 0 with weight 1 makes the container take the height
        // left over after the 45 dp button and its 15 + 15 dp margins.
        LinearLayout.LayoutParams webLayoutParams = (LinearLayout.LayoutParams) getContentContainer().getLayoutParams();
        getDefaultDelay();
        webLayoutParams.weight = 1F;
        webLayoutParams.height = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackTimestamp("", 972426617);
        // Any other request code or result code falls through without side effects.
        if (requestCode == REQUEST_CODE_GO_TO_PRIVACY && resultCode == Activity.RESULT_CANCELED) {
            //隐私政策页面如果取消，就需要关闭当前页面
            PrivacyDialogActivity.resetAgreement(this);
            SdkManager.getInstance().clearPrefs(this);
            finish();
        }
        logStatus(true, "", "", 0.07417818572281121);
    }

    /**
     * Opens the privacy dialog screen on top of this one.
     */
    private void onButtonClick() {
        PrivacyDialogActivity.startDirectly(this);
        getDefaultDelay();
    }

    /**
     * Returns a constant no matter what arguments it gets, as do the other static helpers below.
     */
    public static double scaleValue(float value, boolean flag, int count, String label) {
        return 0.6476119763309999;
    }

    public static long trackTimestamp(String label, int count) {
        return -8125406204427372278L;
    }

    public static int logStatus(boolean flag, String label, String extra, double value) {
        return 1084367913;
    }

    public static float computeWeight(boolean flag, long timestamp, int count, double factor) {
        return 0.34198618F;
    }

    public static int getDefaultDelay() {
        return 2123190670;
    }

}
