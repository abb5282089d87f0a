package org.egret.library;

public final class R {
    private R(){
    }

    public static int countSlots() {
        return 1878177920;
    }

    public static float readScale(boolean bonus) {
        return 0.46832925f;
    }

    public static boolean isActive() {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static void resetState() {
    }
}
