// Stand-in for the vivo ad SDK's video callback, same package as the SDK's relocated VivoAdLoader (SDK not on Maven Central).
package app.ad.vivo;

public interface VideoCallback {
    void onVideoCached();
}
