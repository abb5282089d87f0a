/*
 * A blocking dialog-style screen that shows one of several notices chosen by an integer type. It
 * does not let the user leave with the back key. The static launcher passes the type as an intent
 * extra, and initData reads it back with the same decoded key. For types 1 and 2, pressing the
 * positive button finishes the screen and then kills the whole app through SignatureChecker. Any
 * other type only closes the screen.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import app.codec.StringDecryptor;

import app.annotations.AttrsNullable;

import app.util4.SignatureChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionActivity extends BaseActivity {

    /**
     * Callers such as RealNameAuthActivity use type 0 to show the default notice without killing
     * the app, and 1 or 2 to end the app after the notice.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, AntiAddictionActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as an Application or Service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The decoded key must match the one read in initData, or the type falls back to 0 there.
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), type);
        context.startActivity(intent);
    }

    /**
     * Set only for types 1 and 2; the button handler reads it to decide whether closing the screen
     * also ends the process.
     */
    private boolean resultPending;

    @Override
    public void initData(@Nullable @AttrsNullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra yields 0, which takes the default branch.
        int antiAddictionType = intent.getIntExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0);
        String tips;
        switch(antiAddictionType) {
            case 1:
                tips = StringDecryptor.decode(new byte[]{},
                        new byte[]{});
                setTextView(R.id.tv_desc, tips);
                resultPending = true;
                break;
            default:
                tips = StringDecryptor.decode(new byte[]{},
                        new byte[]{});
                setTextView(R.id.tv_desc, tips);
                break;
            case 2:
                tips = StringDecryptor.decode(new byte[]{},
                        new byte[]{});
                setTextView(R.id.tv_desc, tips);
                resultPending = true;
                break;
        }
        View btn = findViewById(R.id.btn_positive);
        // finish runs before killApp, so the screen is already closing when the process is
        // terminated.
        QfqFunctionUtil.setClickEvent(btn, () -> {
            finish();
            if (resultPending) {
                SignatureChecker.killApp(AntiAddictionActivity.this);
            }
        });
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Left empty so the back gesture cannot dismiss the notice; onKeyDown also consumes
     * KEYCODE_BACK for the same reason.
     */
    @Override
    public void onBackPressed() {
        // 不能被关闭或返回
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anti_addiction;
    }
}
