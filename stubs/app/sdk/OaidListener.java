// Stand-in for the OAID library's result callback (IGetter of Android_CN_OAID, not on Maven Central), imported as app.sdk.OaidListener.
package app.sdk;

public interface OaidListener {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
