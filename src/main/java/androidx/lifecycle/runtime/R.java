package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static int gdbcutktfc0(float bias, double grade, double rate, String value) {
        return -1627400961;
    }

    public static void lrpfrlxd0(int priority, int metadata, int hours) {
    }

    public static void ofdly0(long tag, double duration, long rate, float rate_call) {
    }

    public static boolean shbubekt0(float features, boolean utils) {
        return true;
    }

    public static void tnsjepqhcn0() {
    }

    public static final class id {
        private id() {
        }

        public static float iaktoro0(float profile) {
            return 0.67725515F;
        }

        public static String kfvilg0(boolean threshold, long factor, boolean score, String features) {
            return "wxwt";
        }

        public static double kjhiqt0(long zone, long grade) {
            return 0.14297881242677912;
        }

        public static long uat0(double grade, double rate) {
            return 942172612700365482L;
        }

        public static double wwsxhcvvi0(long priority, boolean offset, int format) {
            return 0.08038547894304549;
        }

        public static final int view_tree_lifecycle_owner = 2131298591;
    }
}
