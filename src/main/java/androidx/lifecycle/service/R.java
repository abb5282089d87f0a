package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static boolean fwtvvwp0(String zone, String rate, String threshold) {
        return false;
    }

    public static int mixtyyuvu0(int hours, String enabled, String enabled_call, String tags) {
        return 1564652636;
    }

    public static long rvfwqpiyqw0(int zone, double duration, String bias, int group) {
        return -2227215403972093714L;
    }
}
