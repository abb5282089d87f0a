package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static int cafuel0(int size, String level, boolean clazz) {
        return -566494128;
    }

    public static long eoa0(double group) {
        return 5599957555843811427L;
    }

    public static double jhqgq0(long enabled) {
        return 0.6107315309889978;
    }

    public static String nwexrctjk0(long threshold, float bias) {
        return "ahtqdm";
    }

    public static int xnvntrk0(boolean threshold, long classes, int format, int annotations) {
        return 41591211;
    }
}
