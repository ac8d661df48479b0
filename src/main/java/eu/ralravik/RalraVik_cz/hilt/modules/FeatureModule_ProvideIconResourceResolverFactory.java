/*
 * Resolves an IconResourceResolver by calling the stored FeatureModule's
 * provideIconResourceResolver on every get, and this class caches nothing. create is a plain
 * constructor call.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FeatureModule_ProvideIconResourceResolverFactory implements Factory<IconResourceResolver> {
    private final FeatureModule module;

    public FeatureModule_ProvideIconResourceResolverFactory(FeatureModule module) {
        this.module = module;
    }

    @Override
    public IconResourceResolver get() {
        return provideIconResourceResolver(module);
    }

    public static FeatureModule_ProvideIconResourceResolverFactory create(FeatureModule module) {
        return new FeatureModule_ProvideIconResourceResolverFactory(module);
    }

    public static IconResourceResolver provideIconResourceResolver(FeatureModule module) {
        // A null from the module fails here with a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.provideIconResourceResolver());
    }
}
