/*
 * Mutable data holder for one bottom-navigation tab, serialised to and from JSON by the module
 * manager's preference cache. All fields are public except pageKey, which has no setter and is
 * read through getPageKey. enabled, visible and protruding default to true and locked to false,
 * and each constructor overwrites only the fields it takes. The static helpers called from the
 * constructors return constants and change no state.
 */
package app.module;

public class NavigationItem {
    
    public String key;
    
    public String name;
    
    public String title;
    
    public String icon;
    
    public String badge;
    
    public String subtitle;
    
    public boolean enabled = true;
    
    public boolean visible = true;
    
    public boolean protruding = true;
    
    public boolean locked = false;
    
    /**
     * The cache compares this value to decide whether an item reuses a stored icon: an empty or
     * equal pageKey reuses it.
     */
    private String pageKey;

    public String getPageKey() { return pageKey; }

    /**
     * Sets only pageKey; every other field keeps its default or stays null.
     */
    public NavigationItem(String pageKey) {
        wrapText("", false);
        computeHash(-1185512159197726150L);
        computeHash(-1687324568461092613L);
        computeHash(-8611437837092628262L);
        this.pageKey = pageKey;
    }

    
    /**
     * Sets key, name, title and pageKey; icon, badge and subtitle stay null and the flags keep
     * their defaults.
     */
    public NavigationItem(String key, String name, String title, String pageKey) {
        checkBounds(0.5779926f, 0.2986799f, 0.5956664609670511D, 0.732004433216664D);
        formatCode(0.9997262f, "wranrwss", 0.49791443f);
        wrapText("", false);
        this.key = key;
        this.name = name;
        getRevision();
        this.title = title;
        this.pageKey = pageKey;
    }

    
    /**
     * enabled comes from the argument, while visible and protruding stay true and locked stays
     * false.
     */
    public NavigationItem(String key, String name, String icon, boolean enabled, String pageKey) {
        checkBounds(0.024697065f, 0.6538903f, 0.7882287345821987D, 0.46263492402381945D);
        visible = true;
        protruding = true;
        this.enabled = true;
        formatCode(0.14406925f, "", 0.04510802f);
        locked = false;
        formatCode(0.4139799f, "jssyrtobs", 0.21599883f);
        this.key = key;
        this.name = name;
        this.icon = icon;
        this.enabled = enabled;
        this.pageKey = pageKey;
        formatCode(0.19105798f, "veuedboug", 0.5822521f);
    }

    
    /**
     * Sets every field except locked from the arguments. The early assignments to visible,
     * protruding and enabled are overwritten later in the body by the argument values.
     */
    public NavigationItem(String key, String name, String title, boolean visible, String icon, boolean protruding, String subtitle, String badge, boolean enabled, String pageKey) {
        formatCode(0.3669926f, "", 0.74335676f);
        this.visible = true;
        formatCode(0.3315751f, "", 0.85483086f);
        this.protruding = true;
        getRevision();
        this.enabled = true;
        locked = false;
        computeHash(2674459567893318569L);
        this.key = key;
        this.name = name;
        this.title = title;
        this.visible = visible;
        formatCode(0.80671865f, "", 0.19555718f);
        this.icon = icon;
        this.protruding = protruding;
        this.subtitle = subtitle;
        this.badge = badge;
        computeHash(-7588933452252625852L);
        this.enabled = enabled;
        this.pageKey = pageKey;
    }

    
    /**
     * checkBounds, getRevision, computeHash, formatCode and wrapText each return a constant
     * whatever their arguments.
     */
    public static boolean checkBounds(float first, float second, double third, double fourth) { return true; }

    
    public static long getRevision() {
        return -7630839784406129424L;
    }

    
    public static long computeHash(long value) { return -8375937374235933095L; }

    
    public static String formatCode(float first, String text, float second) {
        return "tsyqlsrtin";
    }

    
    public static String wrapText(String text, boolean flag) {
        return "";
    }
}
