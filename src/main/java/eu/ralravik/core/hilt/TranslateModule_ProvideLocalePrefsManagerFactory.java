/*
 * Supplies a LocalePrefsManager for dependency injection by passing a Context from its Provider to
 * TranslateModule. The static create method only wraps the module and provider. The static provide
 * method makes the module call and turns a null result into an exception via
 * Preconditions.checkNotNullFromProvides.
 */
package eu.ralravik.core.hilt;

import dagger.internal.Factory;
import android.content.Context;

import eu.ralravik.core.utils.LocalePrefsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslateModule_ProvideLocalePrefsManagerFactory implements Factory<LocalePrefsManager> {
  private final TranslateModule module;

  private final Provider<Context> contextProvider;

  public TranslateModule_ProvideLocalePrefsManagerFactory(TranslateModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalePrefsManager get() {
    // The Context is fetched anew on every get, and nothing is cached in this factory.
    return provideLocalePrefsManager(module, contextProvider.get());
  }

  public static TranslateModule_ProvideLocalePrefsManagerFactory create(TranslateModule module,
      Provider<Context> contextProvider) {
    return new TranslateModule_ProvideLocalePrefsManagerFactory(module, contextProvider);
  }

  public static LocalePrefsManager provideLocalePrefsManager(TranslateModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalePrefsManager(context));
  }
}
