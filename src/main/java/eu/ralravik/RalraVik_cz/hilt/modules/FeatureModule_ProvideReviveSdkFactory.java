/*
 * Supplies a ReviveSdk by calling the module's no-argument provideReviveSdk on each get. This
 * ReviveSdk type is one of the inputs taken by provideReviveProvider in the same module.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.multiplatform.adverts.revive.ReviveSdk;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FeatureModule_ProvideReviveSdkFactory implements Factory<ReviveSdk> {
    private final FeatureModule module;

    public FeatureModule_ProvideReviveSdkFactory(FeatureModule module) {
        this.module = module;
    }

    @Override
    public ReviveSdk get() {
        return provideReviveSdk(module);
    }

    public static FeatureModule_ProvideReviveSdkFactory create(FeatureModule module) {
        return new FeatureModule_ProvideReviveSdkFactory(module);
    }

    public static ReviveSdk provideReviveSdk(FeatureModule module) {
        // A null result is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideReviveSdk());
    }
}
