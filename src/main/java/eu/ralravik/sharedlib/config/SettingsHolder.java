package eu.ralravik.sharedlib.config;

/**
 * Identifies one config variant of a sport: its default config, or the config for duel or no-duel
 * events. Settings hands out one instance per sport and variant, and ConfigResolver uses it as a
 * key by identity.
 */
public final class SettingsHolder {

    private final int sportId;
    private final boolean isDuel;
    private final boolean isDefault;

    SettingsHolder(int sportId, boolean isDuel, boolean isDefault) {
        this.sportId = sportId;
        this.isDuel = isDuel;
        this.isDefault = isDefault;
    }
}
