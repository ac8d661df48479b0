package eu.ralravik.sharedlib.config;

public interface Resolver {

    /**
     * Config registered for the settings, or an invalid config (never null).
     */
    Config forSettings(SettingsHolder settings);

    boolean isValid(Config config);
}
