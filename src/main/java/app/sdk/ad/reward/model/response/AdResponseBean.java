/*
 * Response bean that extends BaseResponse and holds a QfqCoinChangeModel carrying a coin count.
 * jsonObjToJavaBean returns null without reading its argument. The other static helpers return
 * fixed values whatever they are given.
 */
package app.sdk.ad.reward.model.response;

import ad.reward.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class AdResponseBean extends BaseResponse {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static String formatCoinText(float amount) {
        return "";
    }

    public static long computeRewardKey(int value, boolean flag, String label) {
        return 5778752481649920387L;
    }

    public static double computeCoinRatio(int first, int second) {
        return 0.3869369192626536;
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so each instance holds a reference to its enclosing AdResponseBean.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Stores the coin count; computeCoinDelta returns a constant, and its result is ignored.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            computeCoinDelta(-1156929559);
        }

        public static long computeCoinDelta(int value){
            return -8370350911314123L;
        }


        public static void resetCoinState(){
        }


        public static String formatCoinLabel(int value, long seed, String label, float ratio){
            return "bupdd";
        }

        public static void clearCoinState(){
        }

    }
}
