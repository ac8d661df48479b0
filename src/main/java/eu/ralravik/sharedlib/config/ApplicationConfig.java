/*
 * Builds and registers a Config for each allowed sport in three variants: default, duel and
 * no-duel. For each sport id and variant, init takes the matching SettingsHolder key from Settings
 * and asks the factory for a SportConfig. When one exists, it builds the Config through the
 * factory and stores it in ConfigResolver under that key. Variants with no SportConfig stay
 * unregistered, so ConfigResolver answers them with its invalid placeholder. init must run before
 * settings are looked up.
 */
package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.appConfig.defaults.SportConfigFactory;

import java.util.Set;

public final class ApplicationConfig {

    private final Set<Integer> allowedSports;
    private final SportConfigFactory sportConfigFactory;

    public ApplicationConfig(Set<Integer> allowedSports, SportConfigFactory sportConfigFactory) {
        this.allowedSports = allowedSports;
        this.sportConfigFactory = sportConfigFactory;
    }


    public void init() {
        // The three variants of one sport use distinct keys, so their order does not matter;
        // running init again replaces the earlier entries.
        for (int sportId : allowedSports) {
            registerForDefault(sportId);
            registerForDuel(sportId);
            registerForNoDuel(sportId);
        }
    }

    private Config buildConfig(SportConfig sportConfig){
        return  sportConfigFactory.makeConfig(sportConfig);
    }

    /**
     * The factory returns null for variants it lacks; for example, sport 34 has no duel entry in
     * SportConfigFactoryImpl, so nothing is registered for it.
     */
    private void register(SettingsHolder defaultSettings, SportConfig defaultBuilder) {
        if (defaultBuilder != null) {
            ConfigResolver.register(defaultSettings, buildConfig(defaultBuilder));
        }
    }

    private void registerForDefault(int sportId) {
        SettingsHolder defaultSettings = Settings.getDefaultFor(sportId);
        SportConfig defaultBuilder = sportConfigFactory.forDefault(sportId);
        register(defaultSettings, defaultBuilder);
    }

    private void registerForDuel(int sportId) {
        SettingsHolder defaultSettings = Settings.getForDuel(sportId);
        SportConfig defaultBuilder = sportConfigFactory.forDuel(sportId);
        register(defaultSettings, defaultBuilder);
    }

    private void registerForNoDuel(int sportId) {
        SettingsHolder defaultSettings = Settings.getForNoDuel(sportId);
        SportConfig defaultBuilder = sportConfigFactory.forNoDuel(sportId);
        register(defaultSettings, defaultBuilder);
    }
}
