/*
 * Builds an AdvertZoneHandlerFactory, an injected object that is itself a factory, from a Config,
 * a ReviveHolderFactory, a Dispatchers and a DebugMode. The class keeps the MobileServicesModule
 * and four providers, and the constructor and create only assign them. On get each provider is
 * queried once, left to right, and the instances go to the static provideAdvertZoneHandlerFactory,
 * which delegates to the module and checks the result for null. Callers that already hold the
 * instances can use the static method directly.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.ui.adverts.AdvertZoneHandlerFactory;
import eu.ralravik.core.ui.adverts.revive.ReviveHolderFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MobileServicesModule_ProvideAdvertZoneHandlerFactoryFactory implements Factory<AdvertZoneHandlerFactory> {
    private final MobileServicesModule module;

    private final Provider<Config> configProvider;

    private final Provider<ReviveHolderFactory> reviveHolderFactoryProvider;

    private final Provider<Dispatchers> dispatchersProvider;

    private final Provider<DebugMode> debugModeProvider;

    public MobileServicesModule_ProvideAdvertZoneHandlerFactoryFactory(MobileServicesModule module,
            Provider<Config> configProvider,
            Provider<ReviveHolderFactory> reviveHolderFactoryProvider,
            Provider<Dispatchers> dispatchersProvider, Provider<DebugMode> debugModeProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.reviveHolderFactoryProvider = reviveHolderFactoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.debugModeProvider = debugModeProvider;
    }

    @Override
    public AdvertZoneHandlerFactory get() {
        // Resolution happens on every call. If the Config or DebugMode providers are unscoped,
        // each handler factory is built from freshly obtained instances.
        return provideAdvertZoneHandlerFactory(module, configProvider.get(), reviveHolderFactoryProvider.get(), dispatchersProvider.get(), debugModeProvider.get());
    }

    public static MobileServicesModule_ProvideAdvertZoneHandlerFactoryFactory create(
            MobileServicesModule module, Provider<Config> configProvider,
            Provider<ReviveHolderFactory> reviveHolderFactoryProvider,
            Provider<Dispatchers> dispatchersProvider, Provider<DebugMode> debugModeProvider) {
        return new MobileServicesModule_ProvideAdvertZoneHandlerFactoryFactory(module, configProvider, reviveHolderFactoryProvider, dispatchersProvider, debugModeProvider);
    }

    public static AdvertZoneHandlerFactory provideAdvertZoneHandlerFactory(
            MobileServicesModule module, Config config, ReviveHolderFactory reviveHolderFactory,
            Dispatchers dispatchers, DebugMode debugMode) {
        // A NullPointerException is thrown when the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideAdvertZoneHandlerFactory(config, reviveHolderFactory, dispatchers, debugMode));
    }
}
