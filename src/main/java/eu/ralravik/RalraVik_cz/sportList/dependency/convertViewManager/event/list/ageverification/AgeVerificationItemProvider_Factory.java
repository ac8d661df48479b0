/*
 * Supplies AgeVerificationItemProvider objects to Dagger by taking a Config and an Analytics from
 * the two injected providers and passing them to the constructor. create wraps the providers in a
 * factory, and newInstance builds directly from values that are already resolved.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification;

import dagger.internal.Factory;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import javax.inject.Provider;

public final class AgeVerificationItemProvider_Factory implements Factory<AgeVerificationItemProvider> {
    private final Provider<Config> configProvider;

    private final Provider<Analytics> analyticsProvider;

    public AgeVerificationItemProvider_Factory(Provider<Config> configProvider,
            Provider<Analytics> analyticsProvider) {
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AgeVerificationItemProvider get() {
        // Each call resolves both providers again and builds a new AgeVerificationItemProvider,
        // because this factory caches nothing.
        return newInstance(configProvider.get(), analyticsProvider.get());
    }

    public static AgeVerificationItemProvider_Factory create(Provider<Config> configProvider,
            Provider<Analytics> analyticsProvider) {
        return new AgeVerificationItemProvider_Factory(configProvider, analyticsProvider);
    }

    public static AgeVerificationItemProvider newInstance(Config config, Analytics analytics) {
        return new AgeVerificationItemProvider(config, analytics);
    }
}
