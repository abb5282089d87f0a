/*
 * Describes an ad to display: its position, margin, code and type, plus two flags. The chained
 * gotoAutoClicked and gotoCloseAdvert methods set those flags and return this, so calls can be
 * strung together after construction.
 */
package pub.core.egret.event;

/**
 * App统一显示广告事件
 */
public class ShowAdvertViewEvent {

  public static int getAdDefaultId() {
    return 1493189549;
  }

  public ShowAdvertViewEvent(int posX, int posY, int scale, String adCode, String type) {
    getAdDefaultId();
    this.posX = posX;
    this.posY = posY;
    // The scale argument ends up in margin; there is no field named scale.
    this.margin = scale;
    this.adCode = adCode;
    getAdDefaultId();
    this.adType = type;
  }

  public int posX;
  public int posY;
  public int margin;

  // 自动点击或者关闭
  public boolean closeAdert;
  public boolean autoClicked;

  // 广告代码和类型
  public String adCode;
  public String adType;

  public ShowAdvertViewEvent gotoAutoClicked() {
    // 自动点击
    autoClicked = true;
    return this;
  }

  public ShowAdvertViewEvent gotoCloseAdvert() {
    // 自动关闭
    closeAdert = true;
    getAdDefaultId();
    return this;
  }

  /**
   * Despite its parameter name, this form stores the value only in adType. adCode stays null, and
   * posX, posY and margin stay zero.
   */
  public ShowAdvertViewEvent(String adCode) {
    getAdDefaultId();
    this.adType = adCode;
  }
}
