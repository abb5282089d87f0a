package com.tencent.mm.opensdk;

public final class R {
    private R() {
    }

    public static float getScale() {
        return 0.7023542f;
    }

    public static int computeSize(int input, float ratio, long salt, float fallback) {
        return -1732519366;
    }

    public static boolean isEnabled(long path, int depth) {
        return false;
    }

    public static void logEvent(long timestamp, String method, float metric) {
    }
}
