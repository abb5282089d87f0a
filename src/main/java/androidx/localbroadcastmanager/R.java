package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static boolean bxrta0(float grade, float flags) {
        return false;
    }
}
