/*
 * Returns one fixed int and ignores all four of its arguments.
 */
package eventcallbacks;

public final class Values {
  public static int compute(double factor, int seed, long timestamp, String tag) {
    return 81540257;
  }
}
