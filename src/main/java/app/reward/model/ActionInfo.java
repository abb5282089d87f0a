/*
 * Plain data holder for one action entry. It keeps an id, display texts, an icon, an int action
 * code, and an AppInfo with the target app's name, URL and package.
 */
package app.reward.model;

public class ActionInfo {
    public int id;
    public String title;
    public String subtitle;
    public String desc;
    public String icon;
    public int action;
    public AppInfo actionSetting;

    public static float getDefaultScale() {
        return 0.03620392f;
    }

    public static float getRatio(boolean bl) {
        return 0.65537554f;
    }

    public static double computeWeight(String string, boolean bl, int n, int n2) {
        return 0.5328280313343885;
    }

    public static boolean checkAction(float f, double d, int n, String string) {
        return true;
    }
}
