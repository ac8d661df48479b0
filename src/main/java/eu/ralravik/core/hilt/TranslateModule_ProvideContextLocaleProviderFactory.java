/*
 * Supplies a ContextLocaleProvider for dependency injection by calling TranslateModule with a
 * LocalePrefsManager taken from its Provider. The static create method only stores the module and
 * provider in a new factory. The static provide method does the actual work and rejects a null
 * module result through Preconditions.checkNotNullFromProvides, which throws instead of handing
 * null to the graph.
 */
package eu.ralravik.core.hilt;

import dagger.internal.Factory;
import eu.ralravik.core.utils.ContextLocaleProvider;
import eu.ralravik.core.utils.LocalePrefsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslateModule_ProvideContextLocaleProviderFactory implements Factory<ContextLocaleProvider> {
  private final TranslateModule module;

  private final Provider<LocalePrefsManager> localePrefsManagerProvider;

  public TranslateModule_ProvideContextLocaleProviderFactory(TranslateModule module,
      Provider<LocalePrefsManager> localePrefsManagerProvider) {
    this.module = module;
    this.localePrefsManagerProvider = localePrefsManagerProvider;
  }

  @Override
  public ContextLocaleProvider get() {
    // Each call pulls the dependency from the provider again and calls the module again, so no
    // instance is cached in this factory.
    return provideContextLocaleProvider(module, localePrefsManagerProvider.get());
  }

  public static TranslateModule_ProvideContextLocaleProviderFactory create(TranslateModule module,
      Provider<LocalePrefsManager> localePrefsManagerProvider) {
    return new TranslateModule_ProvideContextLocaleProviderFactory(module, localePrefsManagerProvider);
  }

  public static ContextLocaleProvider provideContextLocaleProvider(TranslateModule instance,
      LocalePrefsManager localePrefsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextLocaleProvider(localePrefsManager));
  }
}
