/*
 * Maps SettingsHolder keys to built Config objects in one shared instance. register is
 * package-private and fills the map, and ApplicationConfig calls it. forSettings returns the
 * stored Config, or a shared InvalidConfig placeholder when nothing was registered. isValid tells
 * real configs apart from that placeholder and from null.
 */
package eu.ralravik.sharedlib.config;

import java.util.HashMap;
import java.util.Map;

public final class ConfigResolver implements Resolver {



    /**
     * Keys are the cached SettingsHolder instances that Settings hands out, so the same sport and
     * variant always finds the same entry.
     */
    private final Map<SettingsHolder, Config> configCache = new HashMap<>();

    @Override
    public Config forSettings(SettingsHolder settings) {
        Config ret = configCache.get(settings);
        // Never returns null; callers check the result with isValid rather than against null.
        return ret == null ? ConfigInvalidHolder.INSTANCE_CONFIG_INVALID : ret;

    }

    private ConfigResolver(){}

    private static class SingletonHolder{
        private static final ConfigResolver INSTANCE = new ConfigResolver();
    }

    public static Resolver getInstance(){
        return SingletonHolder.INSTANCE;
    }

    static void register(SettingsHolder settings, Config config) {
        SingletonHolder.INSTANCE.registerBuilder(settings, config);
    }

    private void registerBuilder(SettingsHolder settings, Config config){
        configCache.put(settings, config);
    }

    @Override
    public boolean isValid(Config config) {
        return config != null && config != ConfigInvalidHolder.INSTANCE_CONFIG_INVALID;
    }

    /**
     * Used as null object
     */
    private static class ConfigInvalidHolder {
        private static final Config INSTANCE_CONFIG_INVALID = new InvalidConfig();
    }
}
