/*
 * Groups the integer ad-type codes, one through five, under the nested Codes interface.
 */
package ads2;

/**
 * 业务常量接口
 */
public interface AdConstants{
    interface Codes{
        int typeReward = 1;
        int typeFeed = 2;
        int typeSplash = 3;
        int typeBanner = 4;
        int typeOther = 5;
    }
}
