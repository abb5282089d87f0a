package timer;

/**
 * Timed work started with the SDK setup. This build schedules none, so init starts nothing.
 */
public class TimeTask {

    public static void init() {
    }
}
