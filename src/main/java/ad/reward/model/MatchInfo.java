/*
 * Response type wrapping a MatchModel that carries a single match flag. The model is read and
 * replaced through the getter and setter.
 */
package ad.reward.model;

import org.json.JSONObject;

public class MatchInfo extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        calcMatchScore(2600858138961984505L, 0.17959881F, 150191747, -4868071170201721259L);
    }

    /**
     * Ignores all four arguments and returns one fixed double.
     */
    public static double calcMatchScore(long seed, float dupe, int fac, long stamp) {
        return 0.8132834554211741;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner, not static, so a MatchModel can only be created through an existing MatchInfo, as
     * matchInfo.new MatchModel().
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            matchTag();
        }

        public static String matchTag() {
            return "nbcvt";
        }
    }
}
