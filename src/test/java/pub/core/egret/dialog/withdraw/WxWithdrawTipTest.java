package pub.core.egret.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sdk.bootstrap.SdkManager;
import pub.core.egret.R;

/**
 * The withdraw tip: when the SDK config asks for it, the user must tick the privacy box before going on;
 * then the tip opens WeChat (the real SDK: not installed here) and reports success to its caller. The
 * extras' keys are hidden (all ""), so the caller's key stands in for the withdraw type: the WeChat kind.
 */
@RunWith(RobolectricTestRunner.class)
public class WxWithdrawTipTest {

    @Test
    public void theTipRequiresThePrivacyCheckThenOpensWeChatAndReportsSuccess() {
        SdkManager.getInstance().getSdkConfig().setEnabled(true);
        List<String> results = new ArrayList<>();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        WxWithdrawTipDialog.start(game, "", (success, message) -> results.add(success + message));
        Intent intent = shadowOf(game).getNextStartedActivity();
        Activity tip = Robolectric.buildActivity(WxWithdrawTipDialog.class, intent).setup().get();
        assertEquals(View.VISIBLE, tip.findViewById(R.id.ll_privacy).getVisibility());

        tip.findViewById(R.id.btn_positive).performClick();
        assertTrue(results.isEmpty());
        assertFalse(tip.isFinishing());

        ((CheckBox) tip.findViewById(R.id.cbx_privacy)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        tip.findViewById(R.id.btn_positive).performClick();
        assertEquals("[true]", results.toString());
        assertTrue(tip.isFinishing());
    }
}
