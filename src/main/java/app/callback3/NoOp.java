/*
 * Holds one static method whose body does nothing when called.
 */
package app.callback3;

/**
 * 空操作类。
 */
public final class NoOp {
    public static void doNothing() {
    }
}
