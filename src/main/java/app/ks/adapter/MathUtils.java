/*
 * Non-instantiable holder of static methods that ignore their arguments and each return a fixed
 * int, double or long.
 */
package app.ks.adapter;

public final class MathUtils { private MathUtils() {} public static int compareValues(double d10, double d11) { return -1460012405;
    }

    public static double ratioOf(long j10, long j11) { return 0.9882951055585295D;
    }

    public static long toLongScaled(boolean z10, double d10) { return 3403364960468202762L;
    } }
