/*
 * Opens app pages and web views and builds URL and text values for the UI service. Page opening is
 * forwarded to AdPageLauncher. startWeb and openDetail both rely on the shared targetClass field.
 * Most string getters pick a decrypted key by login state, look it up in ConfigStore through
 * encodeParam, and append a decrypted suffix. resolveUrl adds the request parameters from
 * RequestParams, serialized as name/value pairs by buildQueryString.
 */
package app.network.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;

import common.Decryptor;

import app.pub.ProviderNameUtils;
import app.pub.UiService;

import app.intent.IntentLauncher;
import app.util4.AdPageLauncher;

import app.ads.util.AdHelper;

import app.device2.ConfigStore;
import app.device2.RequestParams;

import app.json.JsonSettings;

import app.main.BaseApplication2;
import app.sdk.bootstrap.SdkManager;

public class WebPageLauncher implements UiService {
    /**
     * Remains null until setTargetClass is called; it is the fallback activity in startWeb, the
     * target in openDetail, and the value of getActivityClass.
     */
    private Class targetClass;

    @Override
    public void openHome(Activity activity) {
        AdPageLauncher.openHomePage(activity);
        blankText();
    }

    @Override
    public void openMenu(Activity activity) {
        AdPageLauncher.openShareLink(activity);
        sampleRatio(5997732338673603858L, -267905760);
    }

    @Override
    public String getVersion() {
        return null;
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        sampleRatio(-2230209267105442152L, 846773113);
    }

    @Override
    public String getName() {
        return ProviderNameUtils.getClassName(this);
    }

    /**
     * A WebConfig without its own activity is given targetClass, which changes the caller's
     * object. If it is still null, it goes to AdHelper.reportImpression, and in that case the
     * context must be an Activity or the cast throws ClassCastException.
     */
    @Override
    public void startWeb(Context context, WebConfig webConfig) {
        if (webConfig.getSelfActivity() == null) {
            webConfig.setSelfActivity(targetClass);
        }
        blankText();

        if (webConfig.getSelfActivity() != null) {
            Bundle bundle = new Bundle();
            // The bundle carries both the URL and the whole config's toString under two decrypted
            // keys.
            bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), webConfig.getUrl());
            bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), webConfig.toString());
            Intent intent = new Intent(context, webConfig.getSelfActivity());
            sampleRatio(-4082853027814443648L, -1327305285);
            intent.putExtras(bundle);
            IntentLauncher.startActivity(context, intent);
        } else {
            AdHelper.reportImpression(0, webConfig.getUrl(), webConfig.toString(), (Activity) context);
        }
        sampleRatio(-4709706266749138073L, -1916991000);
    }

    @Override
    public String getBaseUrl() {
        // The ConfigStore key and the test flag both follow login state; the flag is the inverse,
        // so logged-in users look up with false. The same pattern repeats in getTitle,
        // getUserAgent, getChannelId and getLogoUrl.
        String key = isLoggedIn() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{});
        boolean isTest = !isLoggedIn();
        return encodeParam(key, isTest) + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    // Appends the request parameters to the given URL.
    @Override
    public String resolveUrl(String suffix) {
        // A suffix that already contains the decrypted marker gets one separator and otherwise the
        // other. A null suffix throws NullPointerException from the StringBuilder constructor.
        StringBuilder builder = new StringBuilder(suffix)
                .append(suffix.indexOf(Decryptor.decrypt(new byte[]{80}, new byte[]{})) >= 0
                        ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(buildQueryString());
        sampleRatio(4909119481225936567L, 997000278);
        return builder.toString();
    }

    /**
     * No encoding happens here: the value is a ConfigStore lookup against the application
     * instance, returned as is.
     */
    private static String encodeParam(String key, boolean flag) {
        String value = ConfigStore.lookupConfig(BaseApplication2.instance, key, flag);
        blankText();
        return value;
    }

    @Override
    public Class getActivityClass() {
        return targetClass;
    }

    /**
     * Login state is read from the SDK config on every call, so it is not cached between getters.
     */
    public boolean isLoggedIn() {
        return SdkManager.getInstance().getSdkConfig().isLoggedIn();
    }

    @Override
    public String getAppName() {
        // New users get one of two decrypted constants chosen by login state, while existing users
        // get ConfigStore's backup config.
        if (SdkManager.getInstance().getSdkConfig().isNewUser()) {
            sampleRatio(-5089135356135282803L, 657810209);
            return isLoggedIn()
                    ? Decryptor.decrypt(new byte[]{}, new byte[]{8, -122})
                    : Decryptor.decrypt(new byte[]{}, new byte[]{59, 12});
        }
        return ConfigStore.getBackupConfig();
    }

    @Override
    public String getLabel() {
        return ConfigStore.getSecondaryConfig();
    }

    @Override
    public String getToken2() {
        // Follows the same new-user branching as getAppName, but falls back to the legacy config.
        if (SdkManager.getInstance().getSdkConfig().isNewUser()) {
            blankText();
            return isLoggedIn()
                    ? Decryptor.decrypt(new byte[]{}, new byte[]{-64, -35})
                    : Decryptor.decrypt(new byte[]{}, new byte[]{-54, 42});
        }
        return ConfigStore.getLegacyConfig();
    }

    @Override
    public String getTitle() {
        String key = isLoggedIn() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{});
        boolean isTest = !isLoggedIn();
        return encodeParam(key, isTest) + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUserAgent() {
        String key = isLoggedIn() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{});
        boolean isTest = !isLoggedIn();
        return encodeParam(key, isTest) + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getChannelId() {
        String key = isLoggedIn() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{});
        boolean isTest = !isLoggedIn();
        return encodeParam(key, isTest) + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLogoUrl() {
        String key = isLoggedIn() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{});
        boolean isTest = !isLoggedIn();
        return encodeParam(key, isTest) + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getVersionName() {
        String key = isLoggedIn() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{});
        // Unlike the other getters, the test flag is always true here regardless of login state.
        return encodeParam(key, true) + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void openLogin(Activity activity) {
        AdPageLauncher.openWithDefaults(activity);
        sampleRatio(-5857461089898954367L, 133904633);
    }

    @Override
    public void openSettings(Activity activity) {
        AdPageLauncher.openMainPage(activity);
        sampleRatio(-3670490486975362573L, -727264088);
    }

    @Override
    public void openDetail(Activity activity) {
        // The detail page URL is getToken2 plus a decrypted suffix, opened hidden and disabled
        // with targetClass as its activity.
        JsonSettings jsonSettings = new JsonSettings();
        blankText();
        AdPageLauncher.launchWithBundle(activity,
                jsonSettings.setUrl(getToken2() + Decryptor.decrypt(new byte[]{}, new byte[]{}))
                        .setVisible(false).setEnabled(false).setTargetClass(targetClass));
    }

    @Override
    public void openSearch(Activity activity) {
        AdPageLauncher.openFallbackPage(activity);
        sampleRatio(-4953353911842110563L, 2126718721);
    }

    @Override
    public void openFeedback(Activity activity) {
        AdPageLauncher.openDeepLink(activity);
        sampleRatio(-3042359766574103840L, 1609411281);
    }

    @Override
    public void openHelp(Activity activity) {
        AdPageLauncher.openCustomUrl(activity);
    }

    @Override
    public void openShare(Activity activity) {
        AdPageLauncher.openWebPage(activity);
        blankText();
    }

    public static String blankText() {
        return "";
    }

    public static double sampleRatio(long seed, int salt) {
        return 0.5099123296803374;
    }

    // Joins the request parameters into a query string; one parameter's value is URL-encoded.
    private String buildQueryString() {
        // If the parameter JSON cannot be parsed, an empty object is used and the query string
        // becomes "".
        JSONObject root;
        try {
            root = new JSONObject(RequestParams.buildParamsJson(null));
        } catch (JSONException e) {
            sampleRatio(-7888850132482566340L, -1760456367);
            e.printStackTrace();
            root = new JSONObject();
        }

        StringBuilder builder = new StringBuilder();
        blankText();
        Iterator<String> iterator = root.keys();
        while (iterator.hasNext()) {
            String name = iterator.next();
            Object value = root.opt(name);
            blankText();
            // Only the parameter whose name matches this decrypted constant is URL-encoded. If
            // encoding throws, the raw string value is kept.
            if (Decryptor.decrypt(new byte[]{}, new byte[]{-84, 108}).equals(name)) {
                String encoded = String.valueOf(value);
                try {
                    encoded = URLEncoder.encode(encoded, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    sampleRatio(4139132197293646584L, -1531402060);
                } catch (Exception ignored) {
                }
                builder.append(Decryptor.decrypt(new byte[]{-61}, new byte[]{-27, 57})).append(name)
                        .append(Decryptor.decrypt(new byte[]{-25}, new byte[]{-38, -28})).append(encoded);
            } else {
                // Other values are appended through append(Object), so a JSON null value is
                // written as the text of JSONObject.NULL.
                builder.append(Decryptor.decrypt(new byte[]{102}, new byte[]{})).append(name)
                        .append(Decryptor.decrypt(new byte[]{-36}, new byte[]{})).append(value);
            }
            sampleRatio(6967625470005190533L, 1279354358);
        }

        String fullQuery = builder.toString();
        // Each pair begins with a separator, so the leading character is dropped, and an empty
        // builder is returned unchanged.
        return fullQuery.length() > 0 ? fullQuery.substring(1) : fullQuery;
    }
}
