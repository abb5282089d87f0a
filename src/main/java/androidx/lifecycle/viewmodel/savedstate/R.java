package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static float fuxkvgk0() {
        return 0.4792295F;
    }

    public static long hijkcbghk0() {
        return -6677727595488377370L;
    }

    public static double nyrs0() {
        return 0.9385949122019883;
    }

    public static float ovdwayuh0(String profile, boolean validate, String clazz, long flags) {
        return 0.73578566F;
    }

    public static int veevxt0() {
        return -884172908;
    }

    public static final class id {
        private id() {
        }

        public static long dtnqbpoauj0(float format, long tags, String score) {
            return -4994102873359134593L;
        }

        public static int exkxne0(boolean base) {
            return -2052337110;
        }

        public static float jnscdmun0(boolean duration, double duration_call) {
            return 0.36350518F;
        }

        public static String ksnhb0(int profile) {
            return "ffjs";
        }

        public static int vsvyxwyrw0(String base, int base_call, String zone) {
            return 1903710844;
        }

        public static final int view_tree_saved_state_registry_owner = 2131298592;
        public static final int view_tree_view_model_store_owner = 2131298593;
    }
}
