/*
 * Web tab module. createFragment builds a WebViewFragment whose arguments carry the configured URL
 * and the ext map as JSON, and returns null when no URL is configured. init turns a preloading
 * setting of -1 into 1. When the tab is selected with action 1 from an Activity, it also launches
 * a page for the URL. It uses an Intent to getActivityClass when that is non-null, and
 * AdPageLauncher.launchBrowser otherwise. The static helpers return constants regardless of their
 * arguments.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.intent.IntentLauncher;
import app.util4.AdPageLauncher;

import app.codec.StringDecryptor;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.webview.fragment.WebViewFragment;

public class WebModule extends QfqFragmentModule {
    
    /**
     * Returns null here, so action-1 selection takes the launchBrowser path unless a subclass
     * returns an Activity class.
     */
    public Class getActivityClass() {
        return null;
    }
    
    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        computeRatio("", 0.99951696f, 700083904573499546L);
        // An empty or null URL yields no fragment.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new WebViewFragment();
        getDelay(true, "", -736538725, 0.07725346698253577D);
        Bundle arguments = buildArguments(url);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Always stores the URL. When the ext map is non-empty and lacks one particular key, that key
     * is set to config.isDarkTheme() before serialising, so the JSON includes it. A null or empty
     * ext map gets no such entry.
     */
    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decode(new byte[]{}, new byte[]{}), url);
        computeRatio("", 0.49507368f, 1485648547169833380L);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0 && !ext.containsKey(StringDecryptor.decode(new byte[]{}, new byte[]{}))) {
            ext.put(StringDecryptor.decode(new byte[]{}, new byte[]{}), config.isDarkTheme());
        }

        getDelay(false, "", 868855790, 0.3699007921401324D);
        String extJson = QfqStringUtil.toJson(config.getExt());
        // The ext entry is omitted when the serialised text is empty.
        if (!TextUtils.isEmpty(extJson)) {
            bundle.putString(StringDecryptor.decode(new byte[]{}, new byte[]{}), extJson);
        }
        computeRatio("", 0.30587703f, 1818735531196810752L);
        return bundle;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        isReady(true, "", 0.7057186575283629D);
        // 0xFFFFFFFF is the int -1; that setting becomes 1 after the base init has received the
        // config.
        if (config.getSupportPreloading() == 0xFFFFFFFF) {
            config.setSupportPreloading(1);
        }

    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean changed) {
        super.onModuleSelected(context, selected, changed);
        // Only action 1 launches a page, and the instanceof check guarantees the Activity cast
        // used by launchBrowser.
        if (config.getAction() == 1 && context instanceof Activity) {
            getDelay(false, "", -1049911527, 0.9764165070421662D);
            String extJson = QfqStringUtil.toJson(config.getExt());
            if (getActivityClass() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecryptor.decode(new byte[]{}, new byte[]{}), config.getUrl());
                bundle.putString(StringDecryptor.decode(new byte[]{}, new byte[]{}), extJson);
                getDelay(false, "", 1522134945, 0.94326762833985D);
                // The Intent targets the class from getActivityClass, with the URL and ext JSON in
                // its extras.
                Intent intent = new Intent(context, this.getActivityClass());
                intent.putExtras(bundle);
                IntentLauncher.startActivity(context, intent);
            } else {
                // Called with the Activity, 0, the URL and the ext JSON.
                AdPageLauncher.launchBrowser((Activity) context, 0, config.getUrl(), extJson);
            }

        }
        getDelay(true, "", 1564337730, 0.0981327456700315D);
    }

    
    /**
     * computeRatio, getDuration, isReady and getDelay each return a constant, so their calls above
     * do not affect the fragment, bundle or launch.
     */
    public static float computeRatio(String text, float ratio, long value) { return 0.5028501f; }

    
    public static long getDuration(float ratio) { return 8529422819834978211L; }

    
    public static boolean isReady(boolean flag, String text, double value) { return true; }

    
    public static double getDelay(boolean flag, String text, int code, double value) { return 0.7660859243708574D; }
}
