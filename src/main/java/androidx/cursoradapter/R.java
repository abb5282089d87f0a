package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static void ckkgva0(float zone) {
    }

    public static int khe0(boolean annotations, double priority, float retention, String group) {
        return 467683249;
    }
}
