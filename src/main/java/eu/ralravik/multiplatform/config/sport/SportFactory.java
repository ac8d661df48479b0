/*
 * Groups the defaults, duel and no-duel sport configuration factories behind one object. Each is
 * created once with the SportFactory, and its getter returns that same instance on every call.
 */
package eu.ralravik.multiplatform.config.sport;

import eu.ralravik.multiplatform.config.sport.defaults.DefaultsFactory;
import eu.ralravik.multiplatform.config.sport.duel.DuelFactory;
import eu.ralravik.multiplatform.config.sport.noDuel.NoDuelFactory;

public final class SportFactory {

    private final DefaultsFactory defaultsFactory = new DefaultsFactory();

    private final DuelFactory duelFactory = new DuelFactory();

    private final NoDuelFactory noDuelFactory = new NoDuelFactory();

    public final DefaultsFactory getDefaults() {
        return this.defaultsFactory;
    }

    public final DuelFactory getDuel() {
        return this.duelFactory;
    }

    public final NoDuelFactory getNoDuel() {
        return this.noDuelFactory;
    }
}
