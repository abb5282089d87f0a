package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static void heis0() {
    }

    public static boolean iig0(float factor, boolean score) {
        return false;
    }

    public static double rvofi0(float grade, long retention, boolean features) {
        return 0.26546219994018794;
    }

    public static double wyrhnnj0(long total) {
        return 0.9764064911335941;
    }
}
