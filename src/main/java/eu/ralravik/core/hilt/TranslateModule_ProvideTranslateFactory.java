/*
 * Supplies the Translate instance for dependency injection. On each get it pulls a Context and a
 * ContextLocaleProvider from their Providers, in that order, and passes both to TranslateModule.
 * The static create method only wraps the module and the two providers. The static provide method
 * performs the module call and rejects a null result.
 */
package eu.ralravik.core.hilt;

import dagger.internal.Factory;
import android.content.Context;

import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.utils.ContextLocaleProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslateModule_ProvideTranslateFactory implements Factory<Translate> {
  private final TranslateModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ContextLocaleProvider> contextLocaleProvider;

  public TranslateModule_ProvideTranslateFactory(TranslateModule module,
      Provider<Context> contextProvider, Provider<ContextLocaleProvider> contextLocaleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contextLocaleProvider = contextLocaleProvider;
  }

  @Override
  public Translate get() {
    // Fetching contextLocaleProvider may in turn run the ContextLocaleProvider factory and its
    // LocalePrefsManager lookup, and no result is cached here.
    return provideTranslate(module, contextProvider.get(), contextLocaleProvider.get());
  }

  public static TranslateModule_ProvideTranslateFactory create(TranslateModule module,
      Provider<Context> contextProvider, Provider<ContextLocaleProvider> contextLocaleProvider) {
    return new TranslateModule_ProvideTranslateFactory(module, contextProvider, contextLocaleProvider);
  }

  public static Translate provideTranslate(TranslateModule instance, Context context,
      ContextLocaleProvider contextLocaleProvider) {
    // A null from the module makes checkNotNullFromProvides throw, so callers never receive a null
    // Translate from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslate(context, contextLocaleProvider));
  }
}
