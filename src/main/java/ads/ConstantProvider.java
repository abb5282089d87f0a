/*
 * A class that cannot be instantiated, holding three static methods that each ignore their
 * arguments and return a fixed constant.
 */
package ads;

public final class ConstantProvider {

  private ConstantProvider() {
  }

  public static double noiseDouble(long l, float f) {
    return 0.6312726475804742;
  }

  public static long noiseLong(int i, String s) {
    return 9106397942368699583L;
  }

  public static int noiseInt(int i, float f) {
    return -956557357;
  }
}
