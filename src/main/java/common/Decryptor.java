/*
 * Forwards decrypt calls to one shared StringFogImpl instance created when the class loads; the
 * other methods ignore their arguments and either return a fixed value or do nothing.
 */
package common;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class Decryptor {
  private static final StringFogImpl FOG = new StringFogImpl();

  public static String decrypt(byte[] data, byte[] aad) {
    return FOG.decrypt(data, aad);
  }

  public static void ping(float strength, long id, long type, double factor) {
    // no-op
  }

  public static int mix(double value, boolean flag) {
    return 753506755;
  }

  public static double scale(float gain) {
    return 0.9634039252823723;
  }

  public static boolean isAvailable() {
    return true;
  }

  public static void notify(double code, float version, float payload) {
    // no-op
  }
}
