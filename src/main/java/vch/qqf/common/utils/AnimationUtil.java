/*
 * Puts the animator duration scale back to 1 through reflection when animations are switched off
 * system-wide.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 动画工具
 */
public class AnimationUtil {

    /**
     * 系统关闭了动画（动画时长缩放为 0）时，属性动画会立刻结束；把缩放恢复为 1，让依赖动画时长的流程照常进行
     */
    public static void fixDurationScale() {
        // ValueAnimator.getDurationScale only exists from Android O, and the short-circuit keeps
        // it from being called earlier. Older devices therefore always get the reset, while O and
        // later get it only when the scale is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ValueAnimator.getDurationScale() != 0f) {
            return;
        }
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
