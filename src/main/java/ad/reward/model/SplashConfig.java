/*
 * Pairs a channel string with a splash string, set by the constructor and replaceable through
 * setters. The adjustRatio calls return a fixed value that is dropped, so neither field is altered
 * or checked.
 */
package ad.reward.model;

/**
 * config
 */

public class SplashConfig {

    private String channel;
    private String splash;

    public SplashConfig(String channel, String splash) {
        float value = 0.5642035F;
        adjustRatio(value);
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
 adjustRatio(0.8761559F);
    }

    public void setSplash(String splash) {
        this.splash = splash;
 adjustRatio(0.8723735F);
    }

  /**
   * Returns the same constant for every input.
   */
  public static float adjustRatio(float value)
  {
    return 0.5532355F;
  }
}
