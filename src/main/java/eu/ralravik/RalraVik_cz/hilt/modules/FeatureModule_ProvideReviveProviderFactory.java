/*
 * Builds the AdProvider that FeatureModule assembles from a Config, an AdZoneValidator, a
 * ReviveSdk and a BuildConfigInfoProvider. The constructor and create only record the module and
 * the four providers, so dependencies are resolved lazily, when get runs. get pulls one instance
 * from each provider and passes them to the static provideReviveProvider, which delegates to the
 * module and checks the result. The AdZoneValidator and ReviveSdk parameters are the same types
 * that the module's provideIsAdZoneEnabled and provideReviveSdk methods return.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.config.BuildConfigInfoProvider;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.adverts.AdProvider;
import eu.ralravik.multiplatform.adverts.AdZoneValidator;
import eu.ralravik.multiplatform.adverts.revive.ReviveSdk;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureModule_ProvideReviveProviderFactory implements Factory<AdProvider> {
    private final FeatureModule module;

    private final Provider<Config> configProvider;

    private final Provider<AdZoneValidator> adZoneValidatorProvider;

    private final Provider<ReviveSdk> reviveSdkProvider;

    private final Provider<BuildConfigInfoProvider> buildConfigInfoProvider;

    public FeatureModule_ProvideReviveProviderFactory(FeatureModule module,
            Provider<Config> configProvider, Provider<AdZoneValidator> adZoneValidatorProvider,
            Provider<ReviveSdk> reviveSdkProvider,
            Provider<BuildConfigInfoProvider> buildConfigInfoProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.adZoneValidatorProvider = adZoneValidatorProvider;
        this.reviveSdkProvider = reviveSdkProvider;
        this.buildConfigInfoProvider = buildConfigInfoProvider;
    }

    @Override
    public AdProvider get() {
        // The providers are queried left to right, in parameter order, once per get call. If a
        // provider throws, the chain stops before the module is reached.
        return provideReviveProvider(module, configProvider.get(), adZoneValidatorProvider.get(), reviveSdkProvider.get(), buildConfigInfoProvider.get());
    }

    public static FeatureModule_ProvideReviveProviderFactory create(FeatureModule module,
            Provider<Config> configProvider, Provider<AdZoneValidator> adZoneValidatorProvider,
            Provider<ReviveSdk> reviveSdkProvider,
            Provider<BuildConfigInfoProvider> buildConfigInfoProvider) {
        return new FeatureModule_ProvideReviveProviderFactory(module, configProvider, adZoneValidatorProvider, reviveSdkProvider, buildConfigInfoProvider);
    }

    public static AdProvider provideReviveProvider(FeatureModule module, Config config,
            AdZoneValidator adZoneValidator, ReviveSdk reviveSdk,
            BuildConfigInfoProvider buildConfigInfoProvider) {
        // The non-null check throws a NullPointerException if the module returns null for the ad
        // provider.
        return Preconditions.checkNotNullFromProvides(module.provideReviveProvider(config, adZoneValidator, reviveSdk, buildConfigInfoProvider));
    }
}
