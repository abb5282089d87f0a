/*
 * AppCompatActivity base that locks screens to portrait, with a special path on API 26 only.
 * There, if a theme check returns true, the ActivityInfo orientation is reset to unspecified
 * before super.onCreate, and every later setRequestedOrientation call is dropped. The theme check
 * reads a styleable array and a static ActivityInfo method by reflection.
 */
package app.core.sdk.module.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.sdk.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.settings.StringDecryptor;

/**
 * 方向修复Activity
 * 在 Android 8.0 (API 26) 上按主题属性决定是否跳过方向设置
 */
public class OrientationFixActivity extends AppCompatActivity {
    
    /**
     * 通过反射把 Activity 的 ActivityInfo 方向改为 UNSPECIFIED
     */
    private boolean forceUnspecifiedOrientation() {
        // Sets the private ActivityInfo field to -1, SCREEN_ORIENTATION_UNSPECIFIED; any
        // reflection failure is logged and yields false, which onCreate ignores.
        try {
            Field f = Activity.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            traceCall(false, -7235888791080793879L);
            f.setAccessible(true);
            ActivityInfo o = (ActivityInfo) f.get(this);
            o.screenOrientation = -1;
            f.setAccessible(false);
            return true;
        } catch (Exception e) {
            traceCall(true, 1122157086689937304L);
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 通过反射读取主题属性，并交给 ActivityInfo 的静态方法判断
     */
    private boolean checkStyleFlag() {
        // Defaults to false, so any reflection failure leaves normal orientation handling in
        // place.
        boolean ret = false;
        try {
            int[] styleableRes = (int[]) Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get(null);
            traceCall(true, 3337352605320828561L);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    TypedArray.class);
            m.setAccessible(true);
            ret = (Boolean) m.invoke(null, ta);
            traceCall(true, 7659823088840133467L);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * 创建时处理方向
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the changed ActivityInfo is already in place when the
        // base class starts.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (checkStyleFlag()) {
                traceCall(false, -4911312045807098456L);
                forceUnspecifiedOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        traceCall(true, 3931119504907519823L);
        // Goes through the override below, so on API 26 with the flag true, portrait is not
        // requested.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    
    /**
     * 设置方向时按主题属性判断是否跳过
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Only exactly API 26 is checked; every other version always passes the request on.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (checkStyleFlag()) {
                traceCall(false, 4357219613079353814L);
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }
    
    /**
     * 退出动画
     */
    public void exitAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }
    
    public static void traceCall(boolean z, long l) {
    }

}
