/*
 * Supplies the User type from the push library, which is distinct from the lsid User of the
 * sibling factory, by giving UserModule.provideLsNpUser a DataStorage and a Config. create builds
 * the factory, get resolves both providers on each call, and the static method enforces a non-null
 * result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.core.config.Config;
import eu.ralravik.javalib.push.User;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLsNpUserFactory implements Factory<User> {
    private final UserModule module;

    private final Provider<DataStorage> dataStorageProvider;

    private final Provider<Config> configProvider;

    public UserModule_ProvideLsNpUserFactory(UserModule module,
            Provider<DataStorage> dataStorageProvider, Provider<Config> configProvider) {
        this.module = module;
        this.dataStorageProvider = dataStorageProvider;
        this.configProvider = configProvider;
    }

    @Override
    public User get() {
        return provideLsNpUser(module, dataStorageProvider.get(), configProvider.get());
    }

    public static UserModule_ProvideLsNpUserFactory create(UserModule module,
            Provider<DataStorage> dataStorageProvider, Provider<Config> configProvider) {
        return new UserModule_ProvideLsNpUserFactory(module, dataStorageProvider, configProvider);
    }

    /**
     * The parameters named dataStorageProvider and configProvider already hold resolved instances;
     * passing them directly bypasses the providers but keeps the null check.
     */
    public static User provideLsNpUser(UserModule instance, DataStorage dataStorageProvider,
            Config configProvider) {
        return Preconditions.checkNotNull(instance.provideLsNpUser(dataStorageProvider, configProvider));
    }
}
