/*
 * parseRatio ignores its string and returns a constant, while defaultAlpha and defaultOffset
 * return fixed values.
 */
package ads2;

/**
 * 数字工具类
 */
public final class NumberUtils {
   /**
    * Any input, including null, yields the same double.
    */
   public static double parseRatio(String str){
       return 0.9441806897209755;
   }

   public static float defaultAlpha(){
       return 0.67635787f;
   }

   public static long defaultOffset(){
       return 8047840036754031220L;
   }
}
