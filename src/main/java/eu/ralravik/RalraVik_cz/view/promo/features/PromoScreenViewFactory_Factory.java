/*
 * Dagger factory that builds a PromoScreenViewFactory from five dependencies: an Android Context,
 * analytics, an app restarter, a context locale provider and locale preferences. The constructor
 * and create only store the providers. Each get call then pulls one value from every provider in
 * constructor order and passes them to newInstance, which calls the constructor directly. Because
 * nothing is cached here, every get call produces a separate PromoScreenViewFactory.
 */
package eu.ralravik.RalraVik_cz.view.promo.features;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.AppRestarter;
import eu.ralravik.core.utils.ContextLocaleProvider;
import eu.ralravik.core.utils.LocalePrefsManager;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromoScreenViewFactory_Factory implements Factory<PromoScreenViewFactory> {
  /**
   * Each provider field is read only inside get, never at construction, so dependencies are
   * resolved lazily and again on every call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppRestarter> appRestarterProvider;

  private final Provider<ContextLocaleProvider> contextLocaleProvider;

  private final Provider<LocalePrefsManager> localePrefsManagerProvider;

  public PromoScreenViewFactory_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<AppRestarter> appRestarterProvider,
      Provider<ContextLocaleProvider> contextLocaleProvider,
      Provider<LocalePrefsManager> localePrefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appRestarterProvider = appRestarterProvider;
    this.contextLocaleProvider = contextLocaleProvider;
    this.localePrefsManagerProvider = localePrefsManagerProvider;
  }

  @Override
  public PromoScreenViewFactory get() {
    // The argument order must match newInstance and the PromoScreenViewFactory constructor.
    // Swapping two same-typed-looking arguments would compile only if the types matched, so the
    // order is fixed by the constructor signature.
    return newInstance(contextProvider.get(), analyticsProvider.get(), appRestarterProvider.get(), contextLocaleProvider.get(), localePrefsManagerProvider.get());
  }

  public static PromoScreenViewFactory_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<AppRestarter> appRestarterProvider,
      Provider<ContextLocaleProvider> contextLocaleProvider,
      Provider<LocalePrefsManager> localePrefsManagerProvider) {
    // Only wraps the providers. Unlike a dependency-free factory, it cannot return a shared
    // instance because each instance holds its own providers.
    return new PromoScreenViewFactory_Factory(contextProvider, analyticsProvider, appRestarterProvider, contextLocaleProvider, localePrefsManagerProvider);
  }

  public static PromoScreenViewFactory newInstance(Context context, Analytics analytics,
      AppRestarter appRestarter, ContextLocaleProvider contextLocaleProvider,
      LocalePrefsManager localePrefsManager) {
    // Static, so code outside the graph can build the view factory with values it already holds.
    return new PromoScreenViewFactory(context, analytics, appRestarter, contextLocaleProvider, localePrefsManager);
  }
}
