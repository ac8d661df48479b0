package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.Config;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

public interface SportConfigFactory {

    /**
     * Builds the config of a sport variant from its chain of configs.
     */
    Config makeConfig(SportConfig sportConfig);

    /**
     * The sport's config of that variant, or null when the sport has none.
     */
    SportConfig forDefault(int sportId);

    SportConfig forDuel(int sportId);

    SportConfig forNoDuel(int sportId);
}
