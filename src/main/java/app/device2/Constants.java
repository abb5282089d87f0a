/*
 * Holds shared constants for the package. All values are fixed when the class initializes. The
 * string constants are produced by StringDecryptor calls from pairs of byte arrays. The three
 * methods at the end return fixed literals whatever arguments they get.
 */
package app.device2;

import app.settings.StringDecryptor;

public class Constants {
    /**
     * A suffix does not give the value: INT_CONST_3 holds 1, INT_CONST_5 holds 3, INT_CONST_7
     * holds 5, and INT_CONST_14 holds 0. Callers must rely on the assigned number, not on the
     * name.
     */
    public static final int INT_CONST_2 = 2;
    public static final int INT_CONST_0 = 0;
    public static final int INT_CONST_3 = 1;
    public static final int INT_CONST_4 = 4;
    public static final int INT_CONST_5 = 3;
    public static final int INT_CONST_1 = 1;
    public static final int INT_CONST_7 = 5;
    public static final int INT_CONST_8 = 7;
    public static final int INT_CONST_9 = 8;
    public static final int INT_CONST_10 = 6;
    public static final int INT_CONST_11 = 1;
    public static final int INT_CONST_12 = 28;
    public static final int INT_CONST_13 = 6;
    public static final int INT_CONST_14 = 0;
    public static final int INT_CONST_15 = 15;
    public static final int INT_CONST_16 = 22;

    // region 分类：字符串常量 (STRING_CONST)
    public static final String STRING_CONST_1 = StringDecryptor.decryptString(new byte[]{56, -105},new byte[]{75, -16});
    /**
     * Each string is computed once, during class initialization, by passing two byte arrays to
     * StringDecryptor.decryptString. Some of these calls pass an empty first array. Changing
     * either array changes the resulting string for every reader of the constant.
     */
    public static final String STRING_CONST_2 = StringDecryptor.decryptString(new byte[]{3, -105},new byte[]{97, -13});
    public static final String STRING_CONST_3 = StringDecryptor.decryptString(new byte[]{},new byte[]{22, 65});
    public static final String STRING_CONST_4 = StringDecryptor.decryptString(new byte[]{},new byte[]{120, 111});
    public static final String STRING_CONST_5 = StringDecryptor.decryptString(new byte[]{95, -83},new byte[]{59, -58});
    public static final String STRING_CONST_6 = StringDecryptor.decryptString(new byte[]{-19, -28},new byte[]{-103, -117});
    public static final String STRING_CONST_7 = StringDecryptor.decryptString(new byte[]{},new byte[]{29, 46});
    public static final String STRING_CONST_8 = StringDecryptor.decryptString(new byte[]{33, -29},new byte[]{74, -112});
    public static final String STRING_CONST_9 = StringDecryptor.decryptString(new byte[]{-30, 31},new byte[]{-115, 104});
    public static final String STRING_CONST_10 = StringDecryptor.decryptString(new byte[]{-1, -29},new byte[]{-110, -105});
    public static final String STRING_CONST_11 = StringDecryptor.decryptString(new byte[]{},new byte[]{59, -119});
    public static final String STRING_CONST_12 = StringDecryptor.decryptString(new byte[]{},new byte[]{-108, 4});
    public static final String STRING_CONST_13 = StringDecryptor.decryptString(new byte[]{},new byte[]{46, -75});
    public static final String STRING_CONST_14 = StringDecryptor.decryptString(new byte[]{},new byte[]{-25, -15});
    public static final String STRING_CONST_15 = StringDecryptor.decryptString(new byte[]{-60, -97},new byte[]{-84, -24});
    public static final String STRING_CONST_16 = StringDecryptor.decryptString(new byte[]{},new byte[]{18, 40});
    // endregion

    public static float getScale(long v1,long v2, String v3, boolean v4){return 0.6430555F;}
    /**
     * Like getScale above, this returns a fixed float and ignores its arguments. unusedDoubleValue
     * below also returns a fixed double.
     */
    public static float getAlpha(double v1,long v2) {return 0.53941077F;}
    public static double unusedDoubleValue(){return 0.3201763869165042;}


}
