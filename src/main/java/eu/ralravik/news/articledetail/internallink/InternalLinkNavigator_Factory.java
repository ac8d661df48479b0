/*
 * Builds InternalLinkNavigator objects for Dagger from four providers: Navigator, NonFatal,
 * ParamSerializer and Analytics. The static create wraps the providers in a factory. get takes one
 * value from each provider and hands them to newInstance, which calls the constructor. The factory
 * keeps no state besides the providers, so each get call constructs a new navigator.
 */
package eu.ralravik.news.articledetail.internallink;

import dagger.internal.Factory;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.news.serialize.ParamSerializer;

import javax.inject.Provider;

public final class InternalLinkNavigator_Factory implements Factory<InternalLinkNavigator> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<NonFatal> nonFatalProvider;

  private final Provider<ParamSerializer> paramSerializerProvider;

  private final Provider<Analytics> analyticsProvider;

  public InternalLinkNavigator_Factory(Provider<Navigator> navigatorProvider,
      Provider<NonFatal> nonFatalProvider, Provider<ParamSerializer> paramSerializerProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.nonFatalProvider = nonFatalProvider;
    this.paramSerializerProvider = paramSerializerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InternalLinkNavigator get() {
    // The providers are read in constructor-argument order on every call. Each provider, not this
    // factory, decides whether it hands back a shared or a new dependency.
    return newInstance(navigatorProvider.get(), nonFatalProvider.get(), paramSerializerProvider.get(), analyticsProvider.get());
  }

  public static InternalLinkNavigator_Factory create(Provider<Navigator> navigatorProvider,
      Provider<NonFatal> nonFatalProvider, Provider<ParamSerializer> paramSerializerProvider,
      Provider<Analytics> analyticsProvider) {
    return new InternalLinkNavigator_Factory(navigatorProvider, nonFatalProvider, paramSerializerProvider, analyticsProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build a navigator without any
   * providers.
   */
  public static InternalLinkNavigator newInstance(Navigator navigator, NonFatal nonFatal,
      ParamSerializer paramSerializer, Analytics analytics) {
    return new InternalLinkNavigator(navigator, nonFatal, paramSerializer, analytics);
  }
}
