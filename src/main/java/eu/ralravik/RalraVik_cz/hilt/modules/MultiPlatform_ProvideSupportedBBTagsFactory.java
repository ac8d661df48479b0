/*
 * Returns the List of strings that MultiPlatform derives from a Config through
 * provideSupportedBBTags. The Config is fetched on each get(), and the module's list is returned
 * as is after a null check.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import eu.ralravik.core.config.Config;

import java.util.List;

import javax.inject.Provider;

public final class MultiPlatform_ProvideSupportedBBTagsFactory implements Factory<List<String>> {
  private final MultiPlatform module;

  private final Provider<Config> configProvider;

  public MultiPlatform_ProvideSupportedBBTagsFactory(MultiPlatform module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public List<String> get() {
    // Every call makes a new Config lookup and a new module call.
    return provideSupportedBBTags(module, configProvider.get());
  }

  public static MultiPlatform_ProvideSupportedBBTagsFactory create(MultiPlatform module,
      Provider<Config> configProvider) {
    return new MultiPlatform_ProvideSupportedBBTagsFactory(module, configProvider);
  }

  public static List<String> provideSupportedBBTags(MultiPlatform instance, Config config) {
    // A null list throws NullPointerException, while an empty list is returned normally.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportedBBTags(config));
  }
}
