/*
 * Produces a BuildConfigInfoProvider by resolving an AppNameHelper from its provider and passing
 * it, with the stored module, to ConfigModule.provideBuildConfigInfoProvider. The AppNameHelper is
 * resolved only when get() is called, not when the factory is built.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.config.core.AppNameHelper;
import eu.ralravik.core.config.BuildConfigInfoProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideBuildConfigInfoProviderFactory implements Factory<BuildConfigInfoProvider> {
  private final ConfigModule module;

  private final Provider<AppNameHelper> appNameHelperProvider;

  public ConfigModule_ProvideBuildConfigInfoProviderFactory(ConfigModule module,
      Provider<AppNameHelper> appNameHelperProvider) {
    this.module = module;
    this.appNameHelperProvider = appNameHelperProvider;
  }

  @Override
  public BuildConfigInfoProvider get() {
    // Every get() does a fresh provider lookup and a fresh module call, because the factory holds
    // no cached value.
    return provideBuildConfigInfoProvider(module, appNameHelperProvider.get());
  }

  public static ConfigModule_ProvideBuildConfigInfoProviderFactory create(ConfigModule module,
      Provider<AppNameHelper> appNameHelperProvider) {
    return new ConfigModule_ProvideBuildConfigInfoProviderFactory(module, appNameHelperProvider);
  }

  public static BuildConfigInfoProvider provideBuildConfigInfoProvider(ConfigModule instance,
      AppNameHelper appNameHelper) {
    // A null BuildConfigInfoProvider from the module raises a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideBuildConfigInfoProvider(appNameHelper));
  }
}
