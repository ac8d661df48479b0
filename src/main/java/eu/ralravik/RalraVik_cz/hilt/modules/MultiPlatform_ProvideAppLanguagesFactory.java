/*
 * Exposes AppLanguages from the MultiPlatform module, and the factory needs nothing beyond the
 * module instance.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import eu.ralravik.multiplatform.config.languages.AppLanguages;

import javax.inject.Provider;

public final class MultiPlatform_ProvideAppLanguagesFactory implements Factory<AppLanguages> {
  private final MultiPlatform module;

  public MultiPlatform_ProvideAppLanguagesFactory(MultiPlatform module) {
    this.module = module;
  }

  @Override
  public AppLanguages get() {
    // Nothing is cached, so every call asks the module again.
    return provideAppLanguages(module);
  }

  public static MultiPlatform_ProvideAppLanguagesFactory create(MultiPlatform module) {
    return new MultiPlatform_ProvideAppLanguagesFactory(module);
  }

  public static AppLanguages provideAppLanguages(MultiPlatform instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLanguages());
  }
}
