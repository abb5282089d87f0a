/*
 * Wraps a list of ad report entries, each a plain bean of five string identifiers. getAdList
 * creates an empty ArrayList the first time it finds the list null, so callers can add entries
 * without a null check. setAdList swaps in the caller's list as it is.
 */
package app.ad.mvc3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {

    public List<ReportInfo> adList;

    /**
     * Lazy creation also applies after setAdList(null): the next call makes a fresh empty list.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            isReady(0.32027118781151176, false, 270456672);
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the given reference, so later changes the caller makes to that list show up here.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    /**
     * Fields are private and reach callers only through the getters. The setters accept any value,
     * including null, without checks.
     */
    public static class ReportInfo implements Serializable {

        private String adId;

        private String taskId;

        private String actionId;

        private String code;

        private String className;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            constantFloatOf(-407281604, -1620970877, 0.991343F);
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setClassName(String className) {
            this.className = className;
            constantFloatOf(2066492810, -31300991, 0.21117657F);
        }

        public void setCode(String code) {
            this.code = code;
            constantFloatOf(-1705870656, 1273880641, 0.963902F);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            constantFloatOf(391331195, -1273127540, 0.9275494F);
        }

        public static float constantFloatOf(int seed, int offset, float factor) {
            return 0.8420769F;
        }
    }

    public static boolean isReady(double ratio, boolean flag, int seed) {
        return true;
    }
}
