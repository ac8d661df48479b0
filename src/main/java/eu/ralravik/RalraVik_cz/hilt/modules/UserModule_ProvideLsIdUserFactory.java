/*
 * Supplies an lsid User by passing a resolved Push and Config to UserModule.provideLsIdUser. get
 * resolves both providers in that order on each call and forwards to the static helper, which
 * rejects a null result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.core.config.Config;
import eu.ralravik.javalib.push.Push;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLsIdUserFactory implements Factory<User> {
    private final UserModule module;

    private final Provider<Push> pushProvider;

    private final Provider<Config> configProvider;

    public UserModule_ProvideLsIdUserFactory(UserModule module, Provider<Push> pushProvider,
            Provider<Config> configProvider) {
        this.module = module;
        this.pushProvider = pushProvider;
        this.configProvider = configProvider;
    }

    @Override
    public User get() {
        // No caching happens in this class: each call yields whatever the module returns for the
        // current provider values.
        return provideLsIdUser(module, pushProvider.get(), configProvider.get());
    }

    public static UserModule_ProvideLsIdUserFactory create(UserModule module,
            Provider<Push> pushProvider, Provider<Config> configProvider) {
        return new UserModule_ProvideLsIdUserFactory(module, pushProvider, configProvider);
    }

    /**
     * Despite their names, pushProvider and configProvider here are the resolved Push and Config
     * objects, not Provider wrappers.
     */
    public static User provideLsIdUser(UserModule instance, Push pushProvider,
            Config configProvider) {
        return Preconditions.checkNotNull(instance.provideLsIdUser(pushProvider, configProvider));
    }
}
