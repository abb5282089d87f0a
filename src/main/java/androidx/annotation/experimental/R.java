package androidx.annotation.experimental;

public final class R {
    private R() {
    }

    public static void gdkhygbv0(boolean disabled) {
    }

    public static double hjll0(double metadata) {
        return 0.6522012574215176;
    }

    public static boolean klv0() {
        return false;
    }

    public static long koxyvbmfkl0(float retention, long clazz, String zone, double classes) {
        return 4995880887486938215L;
    }

    public static float wtfe0() {
        return 0.82462156F;
    }
}
