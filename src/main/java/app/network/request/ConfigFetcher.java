/*
 * Loads configuration JSON asynchronously through three sources and hands it to callers: a lazily
 * created ConfigLoader addressed by an integer type, plus the ConfigRepository and ConfigHolder
 * singletons. The two fetch methods reduce each loaded config to one string field, giving the
 * listener "" when the config is null. The callback methods forward the whole JSON object instead.
 * refreshConfig chains all three sources in a fixed order, and only its last step writes the label
 * field.
 */
package app.network.request;

import org.json.JSONObject;

import common.Decryptor;

import app.config.ConfigHolder;
import app.config.ConfigLoader;
import app.config.ConfigRepository;

import app.pub.ConfigService;
import app.pub.ServiceUtils;

import app.sysutil.NumberFormatter;

public class ConfigFetcher implements ConfigService {
    /**
     * Created on first use by getStore and reused by every later fetchConfig and fetchConfigByType
     * call.
     */
    private ConfigLoader store;
    /**
     * Written only by parseLabel during refreshConfig, so it stays null until that load completes
     * or when the loaded config is null.
     */
    private String label;

    @Override
    public String getVersion() {
        // The version is decrypted from a fixed byte pair on every call rather than cached.
        return Decryptor.decrypt(new byte[]{}, new byte[]{12, -83});
    }

    /**
     * A null config resets the label to null, while a config lacking the key gives "" because
     * optString returns an empty string for missing keys.
     */
    private void parseLabel(JSONObject config) {
        this.label = config != null ? config.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})) : null;
    }

    /**
     * Creates the loader on first access so nothing is built until a fetch needs it.
     */
    private ConfigLoader getStore() {
        if (store == null) {
            store = new ConfigLoader();
        }
        recordMetric(0.8768890611400171, -2028327228, false, 0.8870076542971186);
        return store;
    }

    public static void logDebug(int code, boolean enabled) {}

    public static int computeChecksum(long seed, int offset) {
        return -1614526587;
    }

    /**
     * Despite its name, this starts a ConfigRepository load and passes the resulting JSON to the
     * callback; a null callback still triggers the load, and the result is dropped.
     */
    @Override
    public void registerCallback(ConfigCallback callback) {
        ConfigRepository.getInstance().load(config -> {
            if (callback != null) {
                callback.onResponse(config);
            }
            logDebug(-357868281, false);
        });
        computeChecksum(1888127107505843508L, 264725354);
    }

    public static void recordMetric(double value, int seed, boolean flag, double scale) {}

    /**
     * Runs the same pattern as registerCallback but against ConfigHolder; refreshConfig relies on
     * this to receive the config it parses into the label.
     */
    @Override
    public void unregisterCallback(ConfigCallback callback) {
        ConfigHolder.getInstance().load(config -> {
            if (callback != null) {
                callback.onResponse(config);
            }
            recordMetric(0.0957589538375434, 1917515846, true, 0.2777520832889109);
        });
        recordMetric(0.7562108103999083, 597208025, true, 0.7874232550124608);
    }

    @Override
    public String getName() {
        return ServiceUtils.getClassName(this);
    }

    /**
     * The string key is first turned into an integer type by NumberFormatter.readMetaIntFromApp,
     * so it loads the same way as fetchConfigByType with that number.
     */
    @Override
    public void fetchConfig(String key, ConfigResponseListener listener) {
        getStore().load(NumberFormatter.readMetaIntFromApp(key), config -> {
            if (listener != null) {
                listener.onResponse(config == null ? ""
                        : config.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            recordMetric(0.027886377087942615, 1532984578, false, 0.4870464359686887);
        });
        computeChecksum(2856867994767738133L, -994748438);
    }

    @Override
    public void refreshConfig() {
        // The order is a type 0 fetch with no listener, then a repository load whose result is
        // discarded, then a holder load that stores the label.
        fetchConfigByType(0, null);
        registerCallback(null);
        unregisterCallback(config -> parseLabel(config));
        recordMetric(0.6381222120945858, -142573570, true, 0.24412777079798142);
    }

    /**
     * The caller's type goes straight to the loader; a null listener still performs the load but
     * ignores the result.
     */
    @Override
    public void fetchConfigByType(int type, ConfigResponseListener listener) {
        getStore().load(type, config -> {
            if (listener != null) {
                listener.onResponse(config == null ? ""
                        : config.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        });
        recordMetric(0.268275265093723, 1589374043, false, 0.300898932274427);
    }
}
