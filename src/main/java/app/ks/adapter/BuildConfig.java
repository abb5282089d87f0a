package app.ks.adapter;

public final class BuildConfig {
  public static long getBuildTimestamp() {
        return -6134730277119601774L;
    }

    public static boolean isEnabled(long j10, long j11, double d10, int i10) { return false;
    }public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.ks_adapter";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.0.0";
}
