package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static long svne0(boolean offset) {
        return 1987915626337549376L;
    }
}
