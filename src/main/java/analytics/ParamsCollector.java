/*
 * Fills a caller's parameter map in place with locale, SDK identity, time, channel, app version,
 * token, device-id, VPN and proxy fields, then signs it. collectParams is the entry point:
 * addDeviceFields writes the fields and ends by calling encryptSensitiveFields, which
 * Base64-encodes one field and packs up to three others into a Base64 JSON value. Only after that
 * does signParams hash the remaining values with the SDK secret. Every key is produced by
 * StringDecryptor.decrypt at the point of use. The traceStep and traceValue calls return fixed
 * values or do nothing, and their results are never used.
 */
package analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ads.sdkinit.AdSdkManager;

import app.ads3.AdLoadController;

import app.device2.PackageInfoUtil;
import app.device2.GsonUtil;
import app.device2.RequestParams;

import app.settings.StringDecryptor;

public class ParamsCollector {

    /**
     * True when the first system property is non-empty and the second parses to any integer other
     * than -1; if the second property is absent, a decrypted default string is parsed in its
     * place.
     */
    private static boolean isProxyConfigured() {
        String property = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        traceStep(-457983971, true, "");
        String property1 = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int parseInt = Integer.parseInt(property1 == null ? StringDecryptor.decrypt(new byte[]{}, new byte[]{-99, -78})
                : property1);
        return !TextUtils.isEmpty(property) && parseInt != -1;
    }

    /**
     * A null map is ignored. Fields are added and encoded before signing, so the digest covers the
     * values that are actually sent.
     */
    public static void collectParams(Map<String, Object> params) {
        if (params == null) {
            traceStep(1377115649, true, "");
            return;
        }
        addDeviceFields(params);
        signParams(params);
    }

    // Concatenates all values with the SDK secret and stores the resulting digest.
    private static void signParams(Map<String, Object> params) {
        // Clears the entry under this decrypted key before the values are concatenated, so a value
        // already stored there is not fed into the digest.
        params.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        StringBuilder sb = new StringBuilder();
        // Values are appended in the map's iteration order with no separator, so the digest
        // depends on that order; entries with a null or empty key are skipped. Example: values
        // "a", 1 and "b" give "a1b" before the secret is added.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            traceStep(-690363219, true, "");
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            sb.append(entry.getValue());
            traceStep(-936518941, true, "");
        }
        String sign = RequestParams.digestHex(sb.append(AdSdkManager.getInstance().getSecret()).toString());
        traceValue(-740068465, 0.37021550984367124);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sign);
    }

    /**
     * Country and language are written only when the caller has not set them; every later field
     * overwrites any value the caller supplied.
     */
    private static void addDeviceFields(Map<String, Object> params) {
        if (!params.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            traceValue(-60706448, 0.44713106182403217);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
        }
        if (!params.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        }
        traceValue(-1319741653, 0.920385426450717);
        AdSdkManager sdkManager = AdSdkManager.getInstance();
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkManager.getAppId());
        // The current time is stored as a String, not a number.
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + AdLoadController.getCurrentTime());
        String channel = sdkManager.getChannel();
        traceValue(1251606863, 0.07974350885013104);
        // A null or empty channel, version name, ad token or cached device id is stored as an
        // empty string, so each of these keys is always present.
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(channel) ? "" : channel);
        String versionName = PackageInfoUtil.getVersionName(sdkManager.getContext());
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(versionName) ? "" : versionName);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionTag());
        traceValue(-27384254, 0.5495262717282982);

        String adToken = sdkManager.getAdToken();
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(adToken) ? "" : adToken);
        String cachedDeviceId = sdkManager.getCachedDeviceId();
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(cachedDeviceId) ? cachedDeviceId : "");
        traceStep(-1857427587, false, "");
        // The VPN and proxy results are stored as Integer 1 or 0, not as booleans.
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isNetworkVpn() ? 1 : 0);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isProxyConfigured() ? 1 : 0);
        // Runs last so it sees the fields written above.
        encryptSensitiveFields(params);
    }

    /**
     * Returns the value only when it is a String; a null map, a missing key or a non-String value
     * such as an Integer flag gives null.
     */
    private static String getStringField(Map<String, Object> params, String key) {
        if (params != null) {
            traceValue(1733637954, 0.5881685491996659);
            Object data = params.get(key);
            if (data instanceof String) {
                return (String) data;
            }
        }
        traceValue(2088304519, 0.798846117571445);
        return null;
    }

    /**
     * Flag 0 is Base64.DEFAULT, which ends its output with a newline; trim removes it before the
     * value is stored.
     */
    private static void encryptSensitiveFields(Map<String, Object> params) {
        if (params.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            traceStep(-916758126, false, "");
            String uid = getStringField(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // If the field is not a String, uid is null and getBytes throws; the catch keeps the
            // plain field in the map.
            try {
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Base64.encodeToString(uid.getBytes(StandardCharsets.UTF_8), 0).trim());
                params.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                traceStep(1140049541, true, "");
            }
        }
        // Gathers up to three present fields into one map; a present field whose value is not a
        // String is included with a null value.
        HashMap<String, String> sensitive = new HashMap<>();
        if (params.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            sensitive.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getStringField(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        if (params.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            traceValue(1099199320, 0.6063688087541819);
            sensitive.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getStringField(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        if (params.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            sensitive.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getStringField(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            );
        }
        traceValue(1446820731, 0.008717695789940971);
        // When none of the three fields is present, nothing is encoded or removed.
        if (sensitive.isEmpty()) {
            return;
        }
        String json = GsonUtil.toJson(sensitive);
        traceStep(-966988238, false, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                // The source fields are removed only after the encoded JSON has been stored, so a
                // failure leaves them in place.
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), 0).trim());
                traceValue(-1389225665, 0.5111733350580673);
                params.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                params.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                params.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Throwable ignored) {
            }
        }
        traceValue(239977901, 0.6153748096248106);
    }

    /**
     * Both checks always run before the results are combined; either one finding a VPN is enough.
     */
    private static boolean isNetworkVpn() {
        boolean interfaceFound = hasVpnInterface();
        traceValue(-402727127, 0.3224951841458996);
        boolean transportFound = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return interfaceFound || transportFound;
    }

    /**
     * Returns true for the first interface that is up, has at least one address and whose name
     * equals one of two decrypted names; any Throwable during the scan gives false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                traceStep(-1360214544, false, "");
                if (!interfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                    traceStep(1517853750, true, "");
                    if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{39, -26}).equals(networkInterface.getName())
                            && !StringDecryptor.decrypt(new byte[]{}, new byte[]{-120, -95}).equals(networkInterface.getName())) {
                        continue;
                    }
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        traceStep(-847187624, false, "");
        return false;
    }

    /**
     * Finds the connectivity service by a decrypted name and returns true when any network has the
     * VPN transport; a null context, a missing service or any other Throwable gives false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Network[] allNetworks = connectivityManager.getAllNetworks();
            traceStep(504199939, false, "");
            for (Network network : allNetworks) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // 4 is NetworkCapabilities.TRANSPORT_VPN
                if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
                    traceStep(2066321350, false, "");
                    return true;
                }
            }
        } catch (Throwable e) {
            traceValue(-1207191115, 0.18872601724413485);
        }
        return false;
    }

    /**
     * Ignores its arguments and returns a fixed value that callers discard.
     */
    public static int traceStep(int code, boolean flag, String tag) {
        return 1224160597;
    }

    public static void traceValue(int code, double value) {}
}
