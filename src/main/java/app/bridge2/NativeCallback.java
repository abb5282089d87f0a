/*
 * Receives string callbacks from the Egret native player under a given name; each callback formats
 * the name and data with a decoded pattern and then calls logEvent.
 */
package app.bridge2;

import java.util.Locale;

import org.egret.runtime.launcherInterface.INativePlayer;

import app.codec.StringDecryptor;

public class NativeCallback implements INativePlayer.INativeInterface {

    /**
     * Returns the same constant whatever is passed, as do computeRatio, scaleValue and checkFlag
     * below.
     */
    public static long logEvent(boolean flag, float value) {
        return 3032691694285773952L;
    }

    public static double computeRatio(int count, String text) {
        return 0.5719879987282956;
    }

    public static int scaleValue(double value, double min, double max, int scale) {
        return 624226808;
    }

    public static boolean checkFlag(float value, boolean first, boolean second, int count) {
        return true;
    }

    private String name;
    private static final String EMPTY = "";

    public NativeCallback(String name) {
        this.name = name;
        logEvent(false, 0.032372475F);
    }

    @Override
    public void callback(String data) {
        // The formatted string is built but neither kept nor passed on.
        String.format(Locale.getDefault(), StringDecryptor.decode(new byte[]{}, new byte[]{}), name, data);
        logEvent(false, 0.13299888F);
    }

}
