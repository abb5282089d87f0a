// Stand-in for the Egret native runtime (an engine, not rebuilt): takes the config, gives a plain root FrameLayout, and hands each callExternalInterface to the interface registered under that name.
package org.egret.egretnativeandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.HashMap;
import java.util.Map;

public class EgretNativeAndroid {
    public final Config config = new Config();

    private final FrameLayout rootFrameLayout;
    private final Map<String, INativePlayer.INativeInterface> externalInterfaces = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String gameUrl;
    private boolean paused;

    public EgretNativeAndroid(Context context) {
        rootFrameLayout = new FrameLayout(context);
    }

    // The stand-in draws nothing, so it needs no OpenGL ES.
    public boolean checkGlEsVersion() {
        return true;
    }

    public boolean initialize(String url) {
        gameUrl = url;
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        externalInterfaces.put(name, nativeInterface);
    }

    public void callExternalInterface(String name, String message) {
        INativePlayer.INativeInterface nativeInterface = externalInterfaces.get(name);
        if (nativeInterface != null) {
            handler.post(() -> nativeInterface.callback(message));
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void exitGame() {
        handler.removeCallbacksAndMessages(null);
        externalInterfaces.clear();
        rootFrameLayout.removeAllViews();
    }

    public static class Config {
        public boolean showFPS;
        public String preloadPath;
    }
}
