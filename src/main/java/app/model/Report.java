/*
 * Mutable data holder for a report, with public title, footer, length and sequence fields and
 * links to a Detail and an Entry; an Entry in turn links to a Summary. The three nested classes
 * are inner, not static, so each instance must be created from an enclosing Report, as in
 * report.new Detail(). Their static helpers, like those of Report, read no fields and return fixed
 * values.
 */
package app.model;

public class Report {
    public String title;
    public String footer;
    public int length;
    public int sequence;
    public Detail detail;
    public Entry entry;

    /**
     * Its no-argument constructor leaves count at 0 and name null until they are assigned.
     */
    public class Summary {
        public int count;
        public String name;

        public Summary() {}

        public static void update(boolean hasName, long ts, double score) {
        }

        public static void reset() {
        }

        public static int score(boolean isUsed, boolean isEnabled, float ratio, boolean isRepeat) {
            return 1983125931;
        }

        public static int countItems(int categoryHash, long timestamp) {
            return 499756121;
        }

    }

    public class Detail {
        public String text;
        public int level;

        public Detail() {}

        public static boolean isActive(double score, boolean isEnabled) {
            return false;
        }

        public static long toMillis(long param) {
            return -7386220914866926027L;
        }

        public static float scoreFor(String category, float score, boolean hasDetail) {
            return 0.7225321f;
        }

        public static String toLabel(double param) {
            return "";
        }

    }

    /**
     * An Entry reaches its Summary only through the summary field, which stays null until
     * something sets it.
     */
    public class Entry {
        public Summary summary;
        public int weight;
        public String key;
        public String value;

        public Entry() {}

        public static void apply(boolean isValid, double score, boolean isEnabled, float score1) {

        }

        public static String normalize(String tag, int param1, float param2, String value) {
            return "";
        }

        /**
         * Returns true for any s, including null or an empty string.
         */
        public static boolean isNonEmpty(String s) {
            return true;
        }

    }

    public static long computeDelay(long param1, float param2) {
        return 7554129924132805183L;
    }

    public static String formatDistance(double distance, float param1, float param2, float param3) {
        return "";
    }

    public static String formatTime(long param1, int param2, double param3, boolean param4) {
        return "";
    }

    public static double ratio(int param1, int param2) {
        return 0.2272171194230418;
    }
}
