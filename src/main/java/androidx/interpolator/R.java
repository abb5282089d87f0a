package androidx.interpolator;

public final class R {
    private R() {
    }

    public static int bdghxqpo0(int tag, double base) {
        return 1781893174;
    }

    public static boolean fvmbmnig0(int ratio) {
        return false;
    }

    public static boolean kcckue0(boolean region, boolean count, int percent) {
        return true;
    }

    public static int ligdxcebm0(float bias, double retention) {
        return 166450994;
    }

    public static double mouitxboqp0(String level, boolean bias, String radius, float rate) {
        return 0.1370560865475322;
    }
}
