/*
 * Groups static methods with empty bodies; describeState returns an empty string whatever its
 * arguments.
 */
package app.ads3;

/**
 * No-op placeholder methods.
 */
public final class AdStubs {

    public static void reportMetric(String msg,float num,boolean force) {  }

    public static String describeState(int val,boolean check,String entry,long amt){return "";}
    public static void recordState(int val,boolean force,long amt,int delay){}
}
