package eu.ralravik.sharedlib.config.appConfig;

import eu.ralravik.sharedlib.config.appConfig.defaults.DefaultsFactory;
import eu.ralravik.sharedlib.config.appConfig.duel.DuelFactory;
import eu.ralravik.sharedlib.config.appConfig.noDuel.NoDuelFactory;

/**
 * Holds one instance of each config factory, so parents resolve to the same config objects that
 * the sports are registered with.
 */
public final class Deps {

    private final DefaultsFactory defaultsFactory = new DefaultsFactory();
    private final DuelFactory duelFactory = new DuelFactory();
    private final NoDuelFactory noDuelFactory = new NoDuelFactory();

    public DefaultsFactory defaults() {
        return defaultsFactory;
    }

    public DuelFactory duel() {
        return duelFactory;
    }

    public NoDuelFactory noDuel() {
        return noDuelFactory;
    }
}
