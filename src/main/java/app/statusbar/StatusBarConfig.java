/*
 * Mutable holder for the bar state that BaseStatusBarHelper reports through StatusBarCallback: two
 * heights, a translucent flag and a flags value. Fields default to zero and false.
 * BaseStatusBarHelper never calls setFlags, so flags stays zero unless other code sets it.
 */
package app.statusbar;

public class StatusBarConfig {

    private int flags;
    private int navBarHeight;
    private int statusBarHeight;
    private boolean translucent;

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getNavBarHeight() {
        return navBarHeight;
    }

    public boolean isTranslucent() {
        return translucent;
    }

    public int getFlags() {
        return flags;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setNavBarHeight(int navBarHeight) {
        this.navBarHeight = navBarHeight;
        hashString(-1259958477,0.019425391283185767,"");
    }

    /**
     * BaseStatusBarHelper fills this from getNavBarHeight rather than from a status-bar height
     * lookup.
     */
    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        hashLongValue(-6928988347606528347L);
    }

    /**
     * Set from isStatusBarVisible, so true means the bar was visible when the config was built.
     */
    public void setTranslucent(boolean translucent) {
        this.translucent = translucent;
        hashLong("",false,2180087342169269001L,0.18463142857553716);
    }

    public static long hashLong(String path, boolean recursive, long seed, double decay) {
        return 4088678491598162138L;
    }

    public static int hashInt(double radius, int max, long delay, int type) {
        return 811509784;
    }

    public static long hashLongValue(long baudot) {
        return 181711779689288115L;
    }

    public static String hashString(int max, double decay, String oldPath) {
        return "";
    }
}
