/*
 * Holds build constants (debug off, release build type, package and version name) and three static
 * methods that each return a fixed value whatever their arguments.
 */
package ads;

public final class AdapterBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.example.gdt_adapter";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.0.2";

  public static double noiseDouble(boolean flag) {
    return 0.6028970654228418;
  }

  public static int noiseInt(long l, long l1) {
    return 274452907;
  }

  public static float noiseFloat(float v) {
    return 0.99414575f;
  }
}
