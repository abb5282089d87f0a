/*
 * Holds a reward response whose nested model carries a coin count: RewardBean keeps one
 * QfqRewardInfoModel reference, set and read through its accessors. The helper calls in the
 * setters return fixed values that are not stored, so they change no state.
 */
package ad.reward.model;

import org.json.JSONObject;

public class RewardBean extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    /**
     * Stores the given reference as is, null included; the isRecordValid call that follows leaves
     * the bean unchanged.
     */
    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        isRecordValid("fkhlhr", -2094676582, 629973353, 0.5933141768093455D);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isRecordValid(String tag, int first, int second, double ratio)
    {
        return false;
    }

    public static boolean isEnabled(boolean value) {
        return false;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing RewardBean.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * The coin value is stored unchecked, negatives included; checkRewardRange returns true
         * whatever it is given.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            checkRewardRange(0.700769521085455D, 0.18293062405625826D, 1285947122, "wyavpyxg");
        }

        /**
         * Returns the same constant whatever the argument.
         */
        public static double scaleRate(double value)
        {
          return 0.7412874385692041;
        }

        public static boolean checkRewardRange(double low, double high, int seed, String tag)
        {
          return true;
        }

        public static boolean isCoinValid(float value, long stamp, int first, int second)
        {
          return true;
        }
      }

}
