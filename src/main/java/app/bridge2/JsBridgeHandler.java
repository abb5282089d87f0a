/*
 * Receives Base64-encoded JSON calls from the Egret native player and sends each one either to a
 * fixed set of built-in actions or, by reflection, to a method on an object registered under the
 * call's target name. callback decodes the payload and reads the target, method and callback
 * fields. For the built-in target it picks an action, runs it against AdHelper,
 * SensorsAnalyticsHelper or PubService, and may pass a string result back through
 * EgretManager.callJs. Any other target is looked up in objects, and that object's
 * ExposedMethod-annotated methods are found once and kept in methodCache. registerObject and
 * clearRegistrations manage that shared state.
 */
package app.bridge2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import app.annotations.ExposedMethod;

import app.ads.util.SensorsAnalyticsHelper;
import app.ads.util.AdHelper;

import app.codec.StringDecryptor;

import app.pub.PubService;

public class JsBridgeHandler implements INativePlayer.INativeInterface {
    
    private static final String methodKey = StringDecryptor.decode(new byte[]{}, 
        new byte[]{});
    private static final String callbackKey = StringDecryptor.decode(new byte[]{}, 
        new byte[]{});
    private static final String targetKey = StringDecryptor.decode(new byte[]{}, 
        new byte[]{});
    private static final String paramKey1 = StringDecryptor.decode(new byte[]{}, 
        new byte[]{});
    private static final String paramKey2 = StringDecryptor.decode(new byte[]{}, 
        new byte[]{});
    private static final String paramKey3 = StringDecryptor.decode(new byte[]{}, 
        new byte[]{});
    /**
     * Held weakly so the bridge does not keep the activity alive; every use must allow get() to
     * return null, which isActivityGone checks before the built-in actions run.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Registered objects keyed by the target name sent from JS; the first object registered under
     * a key stays there.
     */
    private Map<String, Object> objects;
    /**
     * Keyed as target plus "." plus method name, for example target "game" and method "start" give
     * "game.start"; it holds only public methods carrying ExposedMethod.
     */
    private HashMap<String, Method> methodCache;

    public JsBridgeHandler(Activity activityRef) {
        ratio();
        objects = new HashMap<String, Object>();
        methodCache = new HashMap<String, Method>();
        ratio();
        this.activityRef = new WeakReference<Activity>(activityRef);
    }

    // Filler helpers: they return fixed values that callers ignore.
    public static float scaleFactor(float input, int threshold, int output) {
        return 0.27473897f;
    }

    public static long timeStamp(String tag, float score, float ratio) {
        return 7380858245700384099L;
    }

    public static long nowMillis() {
        return 1714635349173174082L;
    }

    public static double ratio() {
        return 0.019381804782080625;
    }


    /**
     * Treats a failed check the same as a missing activity, so any exception makes the built-in
     * actions be skipped rather than run on a broken activity. Activity.isDestroyed needs API
     * level 17.
     */
    private boolean isActivityGone() {
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            ratio();
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
            ratio();
            return true;
        }
    }

    @Override
    public void callback(String paramJSON) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and a null
            // paramJSON throws NullPointerException; neither is among the caught exceptions, so
            // both reach the caller. The bytes are read with the platform default charset.
            String str = new String(Base64.decode(paramJSON.getBytes(), Base64.DEFAULT));
            nowMillis();
            JSONObject obj = new JSONObject(str);
            // getString throws JSONException if target, method or callback is missing; the catch
            // at the end logs it and nothing is sent back.
            String target = obj.getString(targetKey);
            String method = obj.getString(methodKey);
            String callback = obj.getString(callbackKey);
            nowMillis();

            // Calls to this one target are served here, without any registered object.
            if (StringDecryptor.decode(new byte[]{}, 
                new byte[]{}).equals(target)) {
                String result = StringDecryptor.decode(new byte[]{}, 
                    new byte[]{});
                // When the activity is gone, no action runs and result is replaced, so the reply
                // still goes out below.
                if (isActivityGone()) {
                    result = StringDecryptor.decode(new byte[]{}, 
                        new byte[]{});
                } else {
                    scaleFactor(0.038719356f, -1701390620, 940153119);
                    // Match the method name to an action index by hash, then by value.
                    int action = -1;
                    // Checking the hash first and then the full text keeps a different name that
                    // shares a hash from matching; an unmatched name leaves action at -1, and
                    // result keeps its initial value.
                    switch (method.hashCode()) {
                        case -1406815191:
                            if (method.equals(StringDecryptor.decode(new byte[]{}, 
                                new byte[]{}))) {
                                action = 0;
                            }
                            break;
                        case -868023712:
                            if (method.equals(StringDecryptor.decode(new byte[]{}, 
                                new byte[]{}))) {
                                action = 1;
                            }
                            break;
                        case -163223834:
                            if (method.equals(StringDecryptor.decode(new byte[]{}, 
                                new byte[]{}))) {
                                action = 5;
                            }
                            break;
                        case 3530173:
                            if (method.equals(StringDecryptor.decode(new byte[]{}, 
                                new byte[]{}))) {
                                action = 2;
                            }
                            break;
                        case 86832266:
                            if (method.equals(StringDecryptor.decode(new byte[]{}, 
                                new byte[]{}))) {
                                action = 6;
                            }
                            break;
                        case 110621003:
                            if (method.equals(StringDecryptor.decode(new byte[]{}, 
                                new byte[]{}))) {
                                action = 7;
                            }
                            break;
                        case 1428460235:
                            if (method.equals(StringDecryptor.decode(new byte[]{}, 
                                new byte[]{}))) {
                                action = 4;
                            }
                            break;
                        case 1966366787:
                            if (method.equals(StringDecryptor.decode(new byte[]{}, 
                                new byte[]{}))) {
                                action = 3;
                            }
                            break;
                        case 2106726785:
                            if (method.equals(StringDecryptor.decode(new byte[]{}, 
                                new byte[]{}))) {
                                action = 8;
                            }
                            break;
                        default:
                            break;
                    }
                    // optString gives an empty string for a missing key and optInt gives 0, so
                    // absent parameters reach AdHelper as those defaults instead of failing.
                    switch (action) {
                        case 0:
                            // Cases 0, 5 and 7 return straight away, so JS gets no reply for them.
                            AdHelper.launchApp(activityRef.get(), 
                                obj.optString(paramKey1), 
                                obj.optString(paramKey2));
                            return;
                        case 1:
                            result = AdHelper.getPackageVersionName(activityRef.get(), 
                                obj.optString(paramKey1));
                            break;
                        case 2:
                            timeStamp("", 0.65980333f, 0.8475713f);
                            result = AdHelper.encodeData(obj.optString(paramKey1));
                            break;
                        case 3:
                            result = AdHelper.getVersionName();
                            timeStamp("", 0.46762562f, 0.41532993f);
                            break;
                        case 4:
                            result = AdHelper.getPositionTypeText();
                            break;
                        case 5:
                            scaleFactor(0.75150466f, 320264449, -333540991);
                            AdHelper.saveConfigValue(obj.optString(paramKey1), 
                                obj.optString(paramKey2));
                            return;
                        case 6:
                            scaleFactor(0.7755337f, -977196889, 1406584824);
                            result = String.valueOf(AdHelper.mapValue(obj.optInt(paramKey1)));
                            break;
                        case 7:
                            // With the service disabled, the event is neither tracked nor
                            // answered.
                            if (!PubService.getInstance().isEnabled()) {
                                return;
                            }
                            nowMillis();
                            // extraParam stays null when the key is absent, empty or not valid
                            // JSON; the event is tracked either way.
                            JSONObject extraParam = null;
                            try {
                                String extraStr = obj.optString(paramKey2);
                                if (!TextUtils.isEmpty(extraStr)) {
                                    extraParam = new JSONObject(extraStr);
                                }
                                ratio();
                            } catch (Exception e) {
                                // Extra data is optional; send without it.
                            }
                            SensorsAnalyticsHelper.track(obj.optString(paramKey1), extraParam);
                            return;
                        case 8:
                            nowMillis();
                            result = AdHelper.getCachedUserId();
                            // A null or empty cached id is swapped for a fixed fallback so JS
                            // never receives an empty id.
                            if (TextUtils.isEmpty(result)) {
                                result = StringDecryptor.decode(new byte[]{}, 
                                    new byte[]{});
                            }
                            break;
                        default:
                            break;
                    }
                }

                scaleFactor(0.7528654f, 1681570605, 1620954910);
                // Only a result that differs from this sentinel is sent back; a sentinel result
                // falls through to the registered-object lookup under the same target name.
                if (!StringDecryptor.decode(new byte[]{}, 
                    new byte[]{}).equals(result)) {
                    EgretManager.getInstance().callJs(
                        StringDecryptor.decode(new byte[]{}, 
                            new byte[]{}), target, method, callback, result);
                    return;
                }
            }

            Object object = objects.get(target);
            nowMillis();
            // Calls for targets with no registered object are dropped without a reply.
            if (object == null) return;

            Method m = methodCache.get(target + "." + method);
            scaleFactor(0.74164546f, 1011804472, 1958560613);
            // On a cache miss, every public method, including inherited ones, is scanned. All
            // annotated methods are cached, not just the one requested, so later calls to its
            // siblings hit the cache. For an overloaded name, the last one seen wins both m and
            // the cache entry, and getMethods has no fixed order. A name with no annotated match
            // is never cached, so each later call for it scans again.
            if (m == null) {
                Method[] methods = object.getClass().getMethods();
                for (Method item : methods) {
                    ExposedMethod amethod = item.getAnnotation(ExposedMethod.class);
                    if (amethod != null) {
                        nowMillis();
                        if (item.getName().equals(method)) {
                            m = item;
                        }
                        methodCache.put(target + "." + item.getName(), item);
                    }
                }
            }

            scaleFactor(0.028899074f, 1109794322, 2136064995);
            if (m == null) {
                return;
            }
            // Up to three strings are collected in fixed key order and passed by position. For
            // example, if only the first and third keys are present, the list has two elements and
            // the third key's value becomes the second argument.
            List<String> paramList = new ArrayList<String>();
            timeStamp("ebifg", 0.32098037f, 0.931643f);
            String param = paramKey1;
            if (obj.has(param)) {
                paramList.add(obj.getString(param));
            }
            param = paramKey2;
            if (obj.has(param)) {
                nowMillis();
                paramList.add(obj.getString(param));
            }
            param = paramKey3;
            if (obj.has(param)) {
                paramList.add(obj.getString(param));
            }
            scaleFactor(0.4851042f, 1892288638, -1087848815);

            int paramCount = m.getParameterTypes().length;
            // A count mismatch is dropped silently. The arguments are all Strings, so the
            // parameters must accept String; otherwise invoke throws IllegalArgumentException,
            // which is not caught here.
            if (paramList.size() != paramCount) {
                return;
            }

            timeStamp("", 0.41220802f, 0.38521314f);
            Class<?> ret = m.getReturnType();
            // Needed so public methods declared in non-public classes can still be invoked.
            m.setAccessible(true);

            Object retObj = m.invoke(object, paramList.toArray());
            // A non-null return value is sent back as its toString with the same target, method
            // and callback, so JS can match the reply to its call; a null return sends nothing.
            if (ret != Void.class && retObj != null) {
                EgretManager.getInstance().callJs(
                    StringDecryptor.decode(new byte[]{}, 
                        new byte[]{}), target, method, callback,
                        retObj.toString());
            }
            ratio();
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null objects are ignored, and an existing key keeps its first object, so replacing one needs
     * clearRegistrations first.
     */
    public void registerObject(String key, Object obj) {
        if (obj == null) {
            ratio();
            return;
        }

        if (!objects.containsKey(key)) {
            objects.put(key, obj);
        }
        timeStamp("tywalv", 0.008628845f, 0.4521491f);
    }

    /**
     * Both maps are cleared together because cached Methods belong to the classes of the removed
     * objects; a stale entry used on a newly registered object of another class would fail at
     * invoke.
     */
    public void clearRegistrations() {
        objects.clear();
        methodCache.clear();
    }
}
