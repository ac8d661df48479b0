/*
 * Produces the AdZoneValidator that FeatureModule derives from a Config. get fetches a Config from
 * its provider and passes it to the static provideIsAdZoneEnabled, which calls the module. The
 * Config is requested again on every get.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.adverts.AdZoneValidator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureModule_ProvideIsAdZoneEnabledFactory implements Factory<AdZoneValidator> {
    private final FeatureModule module;

    private final Provider<Config> configProvider;

    public FeatureModule_ProvideIsAdZoneEnabledFactory(FeatureModule module,
            Provider<Config> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public AdZoneValidator get() {
        return provideIsAdZoneEnabled(module, configProvider.get());
    }

    public static FeatureModule_ProvideIsAdZoneEnabledFactory create(FeatureModule module,
            Provider<Config> configProvider) {
        return new FeatureModule_ProvideIsAdZoneEnabledFactory(module, configProvider);
    }

    public static AdZoneValidator provideIsAdZoneEnabled(FeatureModule module, Config config) {
        // The value returned is an AdZoneValidator object. A null from the module raises a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideIsAdZoneEnabled(config));
    }
}
