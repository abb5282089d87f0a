package androidx.lifecycle.viewmodel;

public final class R {
    private R() {
    }

    public static int asblh0(int utils, float format) {
        return -525493279;
    }

    public static float ejrvrje0(String tag) {
        return 0.087754786F;
    }

    public static void hptjypobg0(double base, boolean hours, float enabled, boolean group) {
    }

    public static boolean snestf0(double duration, double features, String annotations) {
        return false;
    }

    public static int yjboixvfvu0(boolean rate, int threshold, int count, long content) {
        return 196646346;
    }

    public static final class id {
        private id() {
        }

        public static float atjijasem0(int base, String classes) {
            return 0.42431027F;
        }

        public static boolean lvnkj0(float count, boolean annotations, float tag, long zone) {
            return true;
        }

        public static float nbpby0(String grade, double utils, double base) {
            return 0.72655815F;
        }

        public static long whlknwub0(int base) {
            return -3058097487607638997L;
        }

        public static void xnoh0(float threshold, int factor, long total) {
        }

        public static final int view_tree_view_model_store_owner = 2131298593;
    }
}
