/*
 * Adapts the library's config-loader interface to the app's own config sources. A/B test data
 * comes from a shared ConfigLoader, function config from the ConfigRepository singleton, and
 * withdraw config from the ConfigHolder singleton. Each fetch method passes a callback to its
 * source and hands the result to the caller's listener unchanged.
 */
package ad.loader;

import app.config.ConfigHolder;
import app.config.ConfigLoader;
import app.config.ConfigRepository;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Static, so every instance and every A/B test fetch goes through this one loader.
     */
    public static ConfigLoader abTestManager = new ConfigLoader();

    @Override
    public void fetchAbTestData(final int abTestId, final IConfigResponseListener listener) {
        // A null listener is tolerated: the load still runs, but its result is dropped instead of
        // delivered.
        abTestManager.load(abTestId, result -> {
            if (listener != null) {
                isConfigReady();
                listener.onResponse(result);
            }
        });
        fixedFloatValue(0.7646500366612095, -572985231);
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        // Unlike fetchAbTestData this takes no id, so the repository alone decides what to load.
        ConfigRepository.getInstance().load(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
        noopConfig(0.0015460408367615752, 5365536463219986435L, false, 0.5080635784146597);
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        // Same null-listener rule as above: the withdraw config is loaded either way and only
        // forwarded when a listener exists.
        ConfigHolder.getInstance().load(result -> {
            if (listener != null) {
                noopConfig(0.8134442388279799, -5831235112718734318L, false, 0.07851398202571946);
                listener.onResponse(result);
            }
        });
        fixedFloatValue(0.08114185988042322, -306182387);
    }

    public static void noopConfig(double first, long value, boolean flag, double second) {
    }

    public static boolean checkPair(int first, int second) {
        return false;
    }

    public static float fixedFloatValue(double ratio, int code) {
        return 0.2723478F;
    }

    public static boolean isConfigReady() {
        return true;
    }

    public static void noopIntFloat(int code, float scale) {
    }
}
