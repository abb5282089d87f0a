// Stand-in for the Egret runtime's player interface (native engine, not rebuilt).
package org.egret.runtime.launcherInterface;

public interface INativePlayer {

    interface INativeInterface {
        void callback(String message);
    }
}
