/*
 * Supplies the List of strings that MultiPlatform.provideDisabledSocialTypes derives from a
 * Config. On each call, get() fetches a Config and passes it to the module, so the list reflects
 * whichever Config the provider returns at that moment.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import eu.ralravik.core.config.Config;

import java.util.List;

import javax.inject.Provider;

/**
 * This factory, like two others in this package, produces a plain List<String>, so the type alone
 * does not tell them apart.
 */
public final class MultiPlatform_ProvideDisabledSocialTypesFactory implements Factory<List<String>> {
  private final MultiPlatform module;

  private final Provider<Config> configProvider;

  public MultiPlatform_ProvideDisabledSocialTypesFactory(MultiPlatform module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public List<String> get() {
    return provideDisabledSocialTypes(module, configProvider.get());
  }

  public static MultiPlatform_ProvideDisabledSocialTypesFactory create(MultiPlatform module,
      Provider<Config> configProvider) {
    return new MultiPlatform_ProvideDisabledSocialTypesFactory(module, configProvider);
  }

  public static List<String> provideDisabledSocialTypes(MultiPlatform instance, Config config) {
    // A null from the module throws NullPointerException, while an empty list passes through.
    return Preconditions.checkNotNullFromProvides(instance.provideDisabledSocialTypes(config));
  }
}
