/*
 * Wraps user details under a BaseResponse subtype. The nested model holds an id, a time string and
 * a new-member flag. Each setter stores its value and then calls logUserEvent, whose body is
 * empty.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserBean extends BaseResponse {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Non-static inner class: each instance holds its enclosing UserBean, and Java serialization
     * of the model includes that outer reference.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        /**
         * Kept as a plain string; nothing here parses or validates it.
         */
        private String time;
        /**
         * Defaults to false until setNewMember is called.
         */
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            logUserEvent(true, "pnrma", 0.5423763F);
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            logUserEvent(false, "cuu", 0.90721244F);
        }

        public void setTime(String time) {
            this.time = time;
            logUserEvent(false, "pbecwiso", 0.042500675F);
        }

        /**
         * The body is empty, so the calls from the setters have no side effect.
         */
        public static void logUserEvent(boolean flag, String tag, float value) {}
    }

    /**
     * Ignores all four arguments and returns one fixed int.
     */
    public static int computeOffset(int value, float x, float y, long stamp)
    {
      return -1452992520;
    }

    /**
     * Returns the same string for any input.
     */
    public static String formatCode(int first, double x, double y, int second)
    {
      return "bupr";
    }

    /**
     * Takes no input and returns the same fixed int each time.
     */
    public static int defaultUserId()
    {
      return 608926161;
    }
  }
