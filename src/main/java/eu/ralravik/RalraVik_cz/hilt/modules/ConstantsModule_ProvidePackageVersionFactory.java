/*
 * Builds a PackageVersion from an Android Context and the Config, both resolved through providers
 * when get() runs. They are passed to ConstantsModule.providePackageVersion through the static
 * helper, which rejects a null result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.PackageVersion;
import eu.ralravik.core.config.Config;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConstantsModule_ProvidePackageVersionFactory implements Factory<PackageVersion> {
  private final ConstantsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  public ConstantsModule_ProvidePackageVersionFactory(ConstantsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PackageVersion get() {
    // Left-to-right evaluation requests the context before the config. Both lookups and the module
    // call are repeated on every get().
    return providePackageVersion(module, contextProvider.get(), configProvider.get());
  }

  public static ConstantsModule_ProvidePackageVersionFactory create(ConstantsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    return new ConstantsModule_ProvidePackageVersionFactory(module, contextProvider, configProvider);
  }

  public static PackageVersion providePackageVersion(ConstantsModule instance, Context context,
      Config config) {
    // A null PackageVersion from the module throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(instance.providePackageVersion(context, config));
  }
}
