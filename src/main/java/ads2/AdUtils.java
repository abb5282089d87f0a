/*
 * Static helpers with fixed results: buildQuery gives an empty string, getPrefix a literal, and
 * computeScore a constant double, independent of arguments.
 */
package ads2;

/**
 * 广告工具类
 */
public final class AdUtils {

    public static String buildQuery(boolean append, long forceThreshold) {
        return "";
    }



    public static String getPrefix(){
        return "twis";
    }


    public static double computeScore(long seed,double value,String key,int count){
        return 0.5646814788555895;
    }
}
