/*
 * Yields a String that the module names the data URL. Each get() resolves the Config and passes it
 * to ConstantsModule.provideDataUrl through the static helper.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.core.config.Config;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConstantsModule_ProvideDataUrlFactory implements Factory<String> {
  private final ConstantsModule module;

  private final Provider<Config> configProvider;

  public ConstantsModule_ProvideDataUrlFactory(ConstantsModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return provideDataUrl(module, configProvider.get());
  }

  public static ConstantsModule_ProvideDataUrlFactory create(ConstantsModule module,
      Provider<Config> configProvider) {
    return new ConstantsModule_ProvideDataUrlFactory(module, configProvider);
  }

  public static String provideDataUrl(ConstantsModule instance, Config config) {
    // A null string from the module causes a NullPointerException. An empty string is not checked
    // and passes through unchanged.
    return Preconditions.checkNotNull(instance.provideDataUrl(config));
  }
}
