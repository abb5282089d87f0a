package app.update.model;

/**
 * An app update the server offers: the APK's address, the text shown to the user, and whether the
 * update is forced (must == 1).
 */
public class UpdateInfo {
    private String apk;
    private String content;
    private int must;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getMust() {
        return must;
    }
}
