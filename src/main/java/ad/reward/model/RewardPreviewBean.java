/*
 * Wraps reward-video preview data in a BaseResponse subtype. The data sits in a nested model
 * holding a list of CoinInfo entries, stored with setModel and read back unchanged by getModel.
 */
package ad.reward.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {
    /**
     * Null until setModel runs, so callers of getModel must allow for a missing model.
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        noOp(0.36830604F, 0.5222641710210988, false, false);
    }

    public static int fixedInt(int firstInt, String text, int secondInt) {
        return -1755653989;
    }

    public static String fixedString(int intValue) {
        return "cww";
    }

    public static int constantInt(double doubleValue, float floatValue, long longValue, boolean flag) {
        return -1958180107;
    }

    public static void noOp(float floatValue, double doubleValue, boolean firstFlag, boolean secondFlag) {}

    public static String constantString(boolean flag, long longValue, double doubleValue) {
        return "yoikfc";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * 激励视频预览数据返回
     */
    public class QfqRewardPreviewModel {
        /**
         * Read and written as rewardList through getRewardList and setRewardList, although the
         * field is named list. As an inner class, the model needs an enclosing RewardPreviewBean
         * instance to be created.
         */
        private List<CoinInfo> list;

        /**
         * Starts with an empty ArrayList, so getRewardList returns a non-null list unless
         * setRewardList is later given null.
         */
        public QfqRewardPreviewModel() {
            fixedBoolean();
            list = new ArrayList<>();
        }

        /**
         * Returns the live list, so adding to it changes this model directly.
         */
        public List<CoinInfo> getRewardList() {
            return list;
        }

        public void setRewardList(List<CoinInfo> list) {
            this.list = list;
            fixedBoolean();
        }

        public static boolean fixedBoolean() {
            return false;
        }

        public static double fixedDouble() {
            return 0.15174724031251963;
        }
    }

}
