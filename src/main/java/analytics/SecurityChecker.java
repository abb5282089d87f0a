/*
 * Holds one eagerly created ApiService exposed as SdkApi and a singleton instance, and decides
 * whether a URL may be used by checking its host against a short deny list. The other static
 * helpers return fixed values or do nothing.
 */
package analytics;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import app.settings.StringDecryptor;

import network.ApiService;

public class SecurityChecker {
  private static final SdkApi api = new ApiService();
  private static final SecurityChecker INSTANCE = new SecurityChecker();

  // 获取API实例
  public static SdkApi getApi() {
    return api;
  }

  public static SecurityChecker getInstance(){
    return INSTANCE;
  }

  /**
   * A null or empty URL is rejected. The match is by substring, so a listed entry anywhere inside
   * a longer host also rejects it.
   */
  public boolean isAllowedUrl(String urlString){
    if (TextUtils.isEmpty(urlString)) {
      logWarning(1968484304);
      return false;
    }
    // The three deny entries are decrypted again on every call.
    List list = Arrays.asList(StringDecryptor.decrypt(new byte[]{}, new byte[]{-55, 66}), StringDecryptor.decrypt(new byte[]{}, new byte[]{-40, -103}), StringDecryptor.decrypt(new byte[]{}, new byte[]{124, 119}));
    try {
      buildKey(-7772709378495317228L, false, 666620697);
      String host = new URL(urlString).getHost();
      // 主机包含列表中任一项时拒绝
      for (int i = 0; i < list.size(); i++) {
        if (host.contains((CharSequence) list.get(i))) {
          computeDelay(false, 0.9885647983744862);
          return false;
        }
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
      // A URL that cannot be parsed is allowed, not rejected, after its stack trace is printed.
      return true;
    }
    buildKey(-7137868425651073284L, false, 1125537000);
    return true;
  }

  public static void logWarning(int buildConfig) {
  }

  /**
   * Returns a fixed value and ignores its arguments, as do buildKey and getProbeValue below.
   */
  public static long computeDelay(boolean flag, double value) {
    return 7319572980404457559L;
  }

  public static String buildKey(long seed, boolean flag, int count) {
    return "";
  }

  public static String getProbeValue(double value, float scale, long seed) {
    return "votc";
  }
}
