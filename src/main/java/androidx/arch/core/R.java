package androidx.arch.core;

public final class R {
    private R() {
    }

    public static int vccswpuodm0(String clazz, float metadata, String classes) {
        return -1884668051;
    }

    public static double woubdlfcjc0(double retention, String annotations) {
        return 0.9623954088492412;
    }

    public static long wqsjxuuuk0(float annotations, long retention) {
        return 9119547423189303658L;
    }
}
