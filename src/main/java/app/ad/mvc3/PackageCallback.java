/*
 * Plain holder for an options string, a package name, a callback string and an int timestamp, with
 * no parsing or serialization of its own. Its static helpers return fixed values whatever their
 * arguments.
 */
package app.ad.mvc3;

public class PackageCallback {
    public String opt;
    public String pkgName;
    public String callback;
    public int timestamp;



    public static long computeCallbackKey(String label, float ratio, long seed){
        return -7857303350941119176L;
    }

    public static boolean isCallbackReady(boolean flag){
        return false;
    }

    public static String formatCallbackTag(float first, long seed, float second, String label) {
        return "anef";
    }


    public static double computeWeight(){
        return 0.961632597198858;
    }

}
