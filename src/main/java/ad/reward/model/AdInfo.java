/*
 * Describes one ad for display: title, image and target URLs, source, tag and an optional nested
 * AppInfo for app-download ads. All fields are public and mutable, and toString builds a one-line
 * summary from six of them.
 */
package ad.reward.model;

import androidx.annotation.NonNull;

import app.settings.StringDecryptor;

public class AdInfo {
    public String title;
    public String imageUrl;
    public String targetUrl;
    public String source;
    public String adTag;

    public AppInfo app;

    public static class AppInfo {
        public String appName;
        /**
         * Not read by toString, unlike appName, appVersion, appDownloadUrl and appPackageName.
         */
        public String appDeveloperName;
        public String appVersion;
        public String appPackageName;
        public String appDownloadUrl;

        public static long fixedLong(String text, int firstInt, int secondInt) {
            return -6586585924971370680L;
        }

        public static float fixedFloat() {
            return 0.6815956F;
        }
    }


    /**
     * Reads four fields of app plus title and adTag; a null app gives null for its four values. If
     * the pattern asks for more than these six values, String.format throws.
     */
    @Override
    @NonNull
    public String toString() {
        // Using a throwaway empty AppInfo lets a single format call serve both cases without a
        // null check on each field.
        AppInfo shownApp = app == null ? new AppInfo() : app;
        // The format pattern is decrypted again on every call from the two byte arrays. The
        // arguments must stay in this order, name, version, download URL, package name, title,
        // adTag, so that they line up with the pattern's placeholders.
        return String.format(StringDecryptor.decrypt(new byte[]{92, -117, 77, -75, 92, -106, 88, -63, 24, -120, 29, -102, 77, -117, 107, -98, 79, -120, 84, -108, 83, -63, 24, -120, 29, -97, 82, -116, 83, -82, 79, -105, 7, -34, 78, -37, 77, -102, 94, -112, 92, -100, 88, -75, 92, -106, 88, -63, 24, -120, 29, -113, 84, -113, 81, -98, 7, -34, 78, -37, 92, -97, 105, -102, 90, -63, 24, -120}, new byte[]{61, -5}), shownApp.appName, shownApp.appVersion, shownApp.appDownloadUrl, shownApp.appPackageName, title, adTag);
    }

    public static long fixedLong(long firstLong, long secondLong, long thirdLong, String text) {
        return -5994821517814207087L;
    }

    public static int fixedInt() {
        return 1154572400;
    }

    public static long constantLong(double doubleValue) {
        return 8115479028590597448L;
    }
}
