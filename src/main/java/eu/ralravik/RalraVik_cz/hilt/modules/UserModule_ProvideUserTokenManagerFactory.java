/*
 * Supplies a UserTokenManager by resolving a DataStorage, a TokenLoader, a Subscriber and a Config
 * and passing them, in that order, to UserModule.provideUserTokenManager. The constructor and
 * create just store the module and the four providers. get is the only place the providers are
 * queried, once each per call, and the static helper converts a null result into an exception.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.core.config.Config;
import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.TokenLoader;
import eu.ralravik.javalib.push.UserTokenManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserTokenManagerFactory implements Factory<UserTokenManager> {
    private final UserModule module;

    private final Provider<DataStorage> dataStorageProvider;

    private final Provider<TokenLoader> tokenLoaderProvider;

    private final Provider<Subscriber> subscriberProvider;

    private final Provider<Config> configProvider;

    public UserModule_ProvideUserTokenManagerFactory(UserModule module,
            Provider<DataStorage> dataStorageProvider, Provider<TokenLoader> tokenLoaderProvider,
            Provider<Subscriber> subscriberProvider, Provider<Config> configProvider) {
        this.module = module;
        this.dataStorageProvider = dataStorageProvider;
        this.tokenLoaderProvider = tokenLoaderProvider;
        this.subscriberProvider = subscriberProvider;
        this.configProvider = configProvider;
    }

    @Override
    public UserTokenManager get() {
        // Providers are queried left to right; if, say, the TokenLoader provider throws, the
        // Subscriber and Config providers are never asked and no manager is built.
        return provideUserTokenManager(module, dataStorageProvider.get(), tokenLoaderProvider.get(), subscriberProvider.get(), configProvider.get());
    }

    public static UserModule_ProvideUserTokenManagerFactory create(UserModule module,
            Provider<DataStorage> dataStorageProvider, Provider<TokenLoader> tokenLoaderProvider,
            Provider<Subscriber> subscriberProvider, Provider<Config> configProvider) {
        return new UserModule_ProvideUserTokenManagerFactory(module, dataStorageProvider, tokenLoaderProvider, subscriberProvider, configProvider);
    }

    /**
     * Argument order must match the module method's parameters: storage, loader, subscriber,
     * config. The parameter names end in Provider but hold resolved values.
     */
    public static UserTokenManager provideUserTokenManager(UserModule instance,
            DataStorage dataStorageProvider, TokenLoader tokenLoaderProvider,
            Subscriber subscriberProvider, Config configProvider) {
        return Preconditions.checkNotNull(instance.provideUserTokenManager(dataStorageProvider, tokenLoaderProvider, subscriberProvider, configProvider));
    }
}
