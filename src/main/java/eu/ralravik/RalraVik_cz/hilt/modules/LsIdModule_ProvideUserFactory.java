/*
 * Gives out the lsid User returned by LsIdModule's no-argument provideUser, calling it again on
 * every get without storing it.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.lsid.User;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LsIdModule_ProvideUserFactory implements Factory<User> {
    private final LsIdModule module;

    public LsIdModule_ProvideUserFactory(LsIdModule module) {
        this.module = module;
    }

    @Override
    public User get() {
        return provideUser(module);
    }

    public static LsIdModule_ProvideUserFactory create(LsIdModule module) {
        return new LsIdModule_ProvideUserFactory(module);
    }

    public static User provideUser(LsIdModule module) {
        // A null User from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideUser());
    }
}
