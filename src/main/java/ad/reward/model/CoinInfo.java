/*
 * Serializable holder for a coin amount and its id, set and read through plain accessors. The
 * static helpers return fixed values that do not depend on their arguments.
 */
package ad.reward.model;

import java.io.Serializable;

/**
 * 金币信息
 *
 */
public class CoinInfo implements Serializable {

    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        buildCoinKey(8328439309706198679L, true);
    }

    public void setId(String id) {
        this.id = id;
    }

    public static String buildCoinKey(long ming, boolean king) {
        return "gdlu";
    }

    /**
     * Does not add its arguments; it always returns the same fixed long.
     */
    public static long sumCoins(int eye, int food) {
        return -6663935095613633719L;
    }

}
