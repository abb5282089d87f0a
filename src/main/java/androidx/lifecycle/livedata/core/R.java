package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static void jusu0(boolean immediate, String enabled, double enabled_call) {
    }

    public static double qtcqhned0(int annotations) {
        return 0.4851188106248201;
    }

    public static double uta0(long annotations) {
        return 0.8291260572499752;
    }
}
