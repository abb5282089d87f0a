/*
 * Carries a snapshot of the device's state: root, hook, simulator, VPN, accessibility,
 * USB-debugging, Wi-Fi and charging flags, the OS version, Xposed details, accessibility services
 * and two strings, md5 and opt. Nothing here detects or computes these values; each setter stores
 * what it receives, and each getter returns it unchanged. Summary flags and their detail lists are
 * filled separately, so they agree only if the code that fills them keeps them in step.
 */
package ad.reward.model;

import java.util.List;

public class DeviceInfo {
    /**
     * md5 and opt are stored as given; nothing here computes or checks them, so a hash value is
     * whatever the setter received.
     */
    private String md5;
    private String opt;
    /**
     * Each boolean flag defaults to false, so a check that was never run reads the same as one
     * that found nothing.
     */
    private boolean isRoot;
    private boolean isHook;
    private boolean isSimulator;
    private boolean isVpn;
    private boolean isAccessibility;
    private boolean isUsbDebug;
    private boolean isWifi;
    private boolean isCharging;
    /**
     * Defaults to 0 when unset, so a reader cannot tell an unset version from a stored 0.
     */
    private int osVersion;
    /**
     * Set independently of xposedInfo: a true flag with a null or empty list, or a false flag with
     * entries, is accepted as is.
     */
    private boolean runInXposed;
    private List<String> xposedInfo;
    /**
     * Each entry carries its own enabled flag, separate from isAccessibility, and nothing keeps
     * the summary flag consistent with the list.
     */
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * Returns the stored list itself, so changes made by one caller are seen by every other holder
     * of this DeviceInfo.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    /**
     * The boolean fields carry an is prefix while their setters drop it, so under JavaBeans naming
     * the property for isAccessibility is accessibility, for isRoot is root, and so on.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        fixedDouble(4714016304616050802L, 0.46387786346462434, 2000112958);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        fixedDouble(2640266456136796228L, 0.38431823614135174, -610483827);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        fixedDouble(-9093033580528949540L, 0.9943288859743157, -2035098107);
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        fixedDouble(-4620735190197247034L, 0.15869015677556753, -255233901);
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        fixedDouble(-3817972711890992814L, 0.41132302562418244, 2043121530);
    }

    public void setRoot(boolean root) {
        isRoot = root;
        fixedDouble(-8271878956737836232L, 0.7801145396102315, -340776774);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        fixedDouble(-5555302665999358768L, 0.34677537036983397, 1977560564);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        fixedDouble(644970833940288644L, 0.7295504156430465, -759733232);
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        fixedDouble(-5864480370182920807L, 0.9553668336535179, 536875343);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        fixedDouble(-2352275560713877019L, 0.2528676412115828, -1863520701);
    }

    public static double fixedDouble(long longValue, double doubleValue, int intValue) {
        return 0.590438077525962;
    }

    /**
     * Describes one accessibility service: the owning app's name and package, a description, the
     * service name and whether it is enabled. All fields start as null or false and are filled
     * only through the setters.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String desc;
        private String serviceName;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            fixedString(374458815, 0.55486727F, -2042682617);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            fixedBoolean(false, 698052359, -9018860327179640461L, -4757676722467364330L);
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            fixedLong("lfvmqri");
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public static boolean fixedBoolean(boolean flag, int intValue, long firstLong, long secondLong) {
            return false;
        }

        public static double fixedDouble(String text, boolean firstFlag, boolean secondFlag) {
            return 0.703322416258313;
        }

        public static String fixedString(int firstInt, float floatValue, int secondInt) {
            return "ndxnasdvd";
        }

        public static long fixedLong(String text) {
            return 5828745933402959531L;
        }
    }
}
