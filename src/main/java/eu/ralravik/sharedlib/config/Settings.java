/*
 * Hands out one cached SettingsHolder per sport and variant (default, duel or no-duel), so the
 * same arguments always yield the same instance. ConfigResolver relies on this when it uses the
 * holder as a map key. The public static getters forward to a single lazily built instance. Each
 * getter resolves a variant number, combines it with the sport id into a cache key, and creates
 * the holder on first request.
 */
package eu.ralravik.sharedlib.config;

import java.util.HashMap;
import java.util.Map;

public final class Settings {


    private static final int VARIANT_IS_DEFAULT = 0;
    private static final int VARIANT_IS_DUEL = 1;
    private static final int VARIANT_IS_NO_DUEL = 2;

    /**
     * Keyed by calculateHash, never by the holder itself, so lookups do not depend on
     * SettingsHolder's equals or hashCode.
     */
    private final Map<Integer, SettingsHolder> holderCache = new HashMap<>();

    private SettingsHolder getSettingsHolder(int sportId, boolean isDuel) {
        return getSettingsHolder(sportId, isDuel, false);
    }

    private Settings() {
        // no public constructor
    }

    private SettingsHolder getSettingsHolder(int sportId, boolean isDuel, boolean isDefault) {
        int variant = getVariant(isDuel, isDefault);
        Integer hash = calculateHash(sportId, variant);
        SettingsHolder holder = holderCache.get(hash);
        if (holder == null) {
            // The holder is created with the flags that were passed in, so the default holder
            // carries isDuel false and isDefault true.
            holder = new SettingsHolder(sportId, isDuel, isDefault);
            holderCache.put(hash, holder);
        }
        return holder;
    }

    /**
     * Example: sport 23 with the duel variant (1) gives 23000001. Keys stay unique because the
     * variant is below 1000000, and sport ids up to 2147 keep the product within int range.
     */
    private Integer calculateHash(int sportId, int variant) {
        return variant + sportId * 1000000;
    }


    private static class SingletonHolder {
        private static final Settings INSTANCE = new Settings();
    }

    public static SettingsHolder getDefaultFor(int sportId){
        return SingletonHolder.INSTANCE.getDefaultSettingsHolder(sportId);
    }
    private SettingsHolder getDefaultSettingsHolder(int sportId){
        return getSettingsHolder(sportId,  false, true);
    }

    public static SettingsHolder getForDuel(int sportId) {
        return SingletonHolder.INSTANCE.getSettingsHolder(sportId, true);
    }

    public static SettingsHolder getForNoDuel(int sportId) {
        return SingletonHolder.INSTANCE.getSettingsHolder(sportId, false);
    }

    private int getVariant(boolean isDuel, boolean isDefault) {
        // isDefault is checked first and wins over isDuel; the default getter passes isDuel false
        // in any case.
        return isDefault ? VARIANT_IS_DEFAULT : isDuel ? VARIANT_IS_DUEL : VARIANT_IS_NO_DUEL;
    }
}
