package androidx.emoji2;

public final class R {
    private R() {
    }

    public static int dxoxnvxa0(long level, long metadata) {
        return -1827390215;
    }

    public static long igjss0() {
        return 3133242908276629908L;
    }

    public static int ljbsxiyl0(boolean threshold) {
        return 1515509477;
    }

    public static double uakher0() {
        return 0.763075931882949;
    }
}
