/*
 * Plain data holder for one advert's codes and position. getKey joins adType and id, so type
 * "banner" with id "7" gives "banner7".
 */
package pub.core.egret.view.advert_view.bean;

public class AdvertModel {

    public String id;
    public String adCode;
    public String adType;
    public float margin;
    public float posX;
    public float posY;
    public String getKey() {
        return adType+id;
    }
}
