/*
 * Supplies a List of strings from MultiPlatform.provideSupportedSocialTypes. Unlike the
 * Config-based list factories in this package, that method takes no inputs.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MultiPlatform_ProvideSupportedSocialTypesFactory implements Factory<List<String>> {
  private final MultiPlatform module;

  public MultiPlatform_ProvideSupportedSocialTypesFactory(MultiPlatform module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // The module is called on every get(), and nothing is held.
    return provideSupportedSocialTypes(module);
  }

  public static MultiPlatform_ProvideSupportedSocialTypesFactory create(MultiPlatform module) {
    return new MultiPlatform_ProvideSupportedSocialTypesFactory(module);
  }

  public static List<String> provideSupportedSocialTypes(MultiPlatform instance) {
    // A null is rejected with NullPointerException, while empty lists pass.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportedSocialTypes());
  }
}
