/*
 * Dagger factory that builds a NewFeaturePromoFactory from a ContextLocaleProvider and a
 * PromoScreenViewFactory. Each get call asks both providers for a value and hands them to
 * newInstance, so every call yields a new instance. create only wraps the providers and builds
 * nothing yet.
 */
package eu.ralravik.RalraVik_cz.view.promo.features;

import eu.ralravik.core.utils.ContextLocaleProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewFeaturePromoFactory_Factory implements Factory<NewFeaturePromoFactory> {
  private final Provider<ContextLocaleProvider> contextLocaleProvider;

  private final Provider<PromoScreenViewFactory> factoryProvider;

  public NewFeaturePromoFactory_Factory(
      Provider<ContextLocaleProvider> contextLocaleProvider,
      Provider<PromoScreenViewFactory> factoryProvider) {
    this.contextLocaleProvider = contextLocaleProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NewFeaturePromoFactory get() {
    // Whether repeated calls share dependencies depends on the scoping of the providers passed in,
    // not on this class.
    return newInstance(contextLocaleProvider.get(), factoryProvider.get());
  }

  public static NewFeaturePromoFactory_Factory create(
      Provider<ContextLocaleProvider> contextLocaleProvider,
      Provider<PromoScreenViewFactory> factoryProvider) {
    return new NewFeaturePromoFactory_Factory(contextLocaleProvider, factoryProvider);
  }

  public static NewFeaturePromoFactory newInstance(ContextLocaleProvider contextLocaleProvider,
      PromoScreenViewFactory factory) {
    // Callers that already hold both dependencies can use this directly and skip the providers.
    return new NewFeaturePromoFactory(contextLocaleProvider, factory);
  }
}
