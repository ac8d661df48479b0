package eu.ralravik.sharedlib.config.appConfig;

import eu.ralravik.sharedlib.config.ConfigBuilder;

import java.util.Collections;
import java.util.List;

/**
 * One link of a config chain. SportConfigFactoryImpl applies the global default, then the parent
 * configs, then this config, all to one builder.
 */
public abstract class SportConfig {

    /**
     * Configs applied before this one, least specific first; none by default.
     */
    public List<SportConfig> getParentConfigs(Deps deps) {
        return Collections.emptyList();
    }

    public abstract void override(ConfigBuilder builder);
}
