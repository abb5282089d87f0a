package app.config;

/**
 * The app's withdraw config, loaded from the app's API the way ConfigRepository loads the function config,
 * with its own last answer.
 */
public class ConfigHolder extends ConfigRepository {
    private static final ConfigHolder INSTANCE = new ConfigHolder();

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }
}
