/*
 * Defines the SDK-info plugin: device id, version, region, debug and login flags, start time and
 * string lookups. Callers reach it through PubService.getSdkInfo.
 */
package app.pub;

public interface SdkInfo extends PluginInfo {
    String getBuildTag();

    String getChannel(String str);

    int getCodeFor(int i);

    String getDeviceId();

    String getKey();

    String getName();

    int getRetryCount();

    String getRegion();

    String getSdkVersion();

    long getStartTime();

    boolean isDebug();

    boolean isLoggedIn();

    boolean isOnline();

    boolean isRegistered();

    String mapValue(String str);

    String resolveAlias(String str);
}
