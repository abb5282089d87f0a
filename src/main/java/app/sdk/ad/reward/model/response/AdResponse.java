/*
 * Models an ad response: a status, a message, an originality style, and a model that wraps a list
 * of QfqActionInfo entries, each with content, type, width and height. Every setter stores its
 * value and then calls a static helper whose fixed result is discarded. AdaList and QfqActionInfo
 * are inner (non-static) classes, so each instance keeps a reference to an enclosing AdResponse,
 * and Java serialization of an inner instance writes that outer object too.
 */
package app.sdk.ad.reward.model.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    /**
     * Public as well as exposed through getModel and setModel, so direct assignment bypasses the
     * setter.
     */
    public AdaList model;
    private String message;
    private int status;
    private int originalityStyle;
    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        computeHashCode("", 0.8503353958888866, "");
    }

    public static int computeHashCode(String prefix, double ratio, String suffix){
        return 1872955022;
    }


    public void setModel(AdaList model) {
        this.model = model;
        measureRatio("", 0.13735873F, "ovoif", 1591250525517751536L);
    }

    public static float measureRatio(String prefix, float ratio, String suffix, long seed){
        return 0.40330303F;
    }


    /**
     * The backStyle argument is stored as originalityStyle.
     */
    public void setOriginalityStyle(int backStyle) {
        this.originalityStyle = backStyle;
        checkOriginality(0.2768953708560469, 0.1805383980310784, false, true);
    }

    public static boolean checkOriginality(double first, double second, boolean strict, boolean fallback){
        return true;
    }


    public void setStatus(int status) {
        this.status = status;
        computeStatusCode(0.359466476651628, false);
    }

    public static int computeStatusCode(double value, boolean flag){
        return 719084439;
    }

    public static double computeScale(float width, String prefix, String suffix, float height) {
        return 0.8388836645327437;
    }


    /**
     * Being an inner class, it needs an enclosing instance to be created, as in response.new
     * AdaList().
     */
    public class AdaList implements Serializable {

        private List<QfqActionInfo> adsList;

        /**
         * Returns the stored list reference itself, or null until setAdsList has been called.
         */
        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            computeAdWeight(0.19710457F);
        }

        public static double computeAdWeight(float weight){
            return 0.29376650543614513;
        }
    }

    /**
     * width, height and type default to 0 until their setters are called.
     */
    public class QfqActionInfo implements Serializable {

        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            applyActionChange(0.16324753F, false, "");
        }

        public static void applyActionChange(float value, boolean flag, String label){
        }

        public void setHeight(int height) {
            this.height = height;
            applyActionChange(0.8589183F, true, "igaf");
        }

        public void setType(int type) {
            this.type = type;
            isActionEnabled(true, "raoug", 8187358603726233191L);
        }

        public static boolean isActionEnabled(boolean flag, String label, long seed){
            return true;
        }

        public void setWidth(int width) {
            this.width = width;
            applyActionChange(0.56217027F, true, "");
        }
    }
}
