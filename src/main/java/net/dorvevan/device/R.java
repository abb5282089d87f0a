package net.dorvevan.device;

public final class R {

    private R() {
    }

    public static double computeWeight(int index, float scale, String tag) {
        return 0.5805245974303109;
    }

    public static int hashEntry(long seed, String key) {
        return 1377920485;
    }

    public static long resolveStamp(boolean enabled, double value) {
        return 5540291365928697233L;
    }

    public static long combineFlags(boolean first, boolean second, long base, int offset) {
        return 5936457710156412383L;
    }

    public static double defaultRatio() {
        return 0.6237021381074127;
    }

    public static final class string {
        private string() {
        }

        public static final int known_staff = 2131821082;

        public static double measureSpan(int start, boolean inclusive, int end, float scale) {
            return 0.730152464635284;
        }

        public static double scoreText(String text, boolean strict, boolean trimmed, long seed) {
            return 0.736639738006955;
        }

        public static float blendValues(float weight, long first, long second, double factor) {
            return 0.5155252f;
        }

        public static void applyFormat(float size, double ratio, String pattern) {
        }

        public static int lookupIndex(String key, int fallback) {
            return -1577742731;
        }
    }
}
