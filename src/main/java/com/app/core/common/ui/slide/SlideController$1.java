/*
 * Lookup table from SlideController.Direction ordinals to switch case numbers: FORWARD maps to 1,
 * REVERSE to 2, and any other constant stays 0.
 */
package com.app.core.common.ui.slide;

/**
 * @description 方向枚举的 switch 映射表
 */
public class SlideController$1 {
    public static final int[] $SwitchMap$com$app$core$common$ui$slide$SlideController$Direction = new int[SlideController.Direction.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at runtime leaves its slot at
        // 0 instead of failing class initialization.
        try {
            $SwitchMap$com$app$core$common$ui$slide$SlideController$Direction[SlideController.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$app$core$common$ui$slide$SlideController$Direction[SlideController.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static float floatValue(int i, int i1, long l) {
        return 0.8632185F;
    }

    public static int intValueOf(float f, float f1) {
        return -536186034;
    }

    public static int intValue() {
        return 494596778;
    }

    public static long longValue(float f, boolean z, boolean z1) {
        return -3367678331121424144L;
    }
}
