/*
 * Fills the four injectable fields of an EventLineupsTabFragment with values from Providers stored
 * at construction. injectMembers asks each Provider for one value and hands it to a static setter,
 * which writes the matching field directly. Those fields therefore have to be reachable from this
 * package. The setters can also be called alone when a caller already holds a value.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class EventLineupsTabFragment_MembersInjector implements MembersInjector<EventLineupsTabFragment> {
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Keeps the Providers without calling them; values are obtained only in injectMembers.
   */
  public EventLineupsTabFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider,
      Provider<Navigator> navigatorProvider, Provider<Translate> translateProvider,
      Provider<Analytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.navigatorProvider = navigatorProvider;
    this.translateProvider = translateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(EventLineupsTabFragment instance) {
    // The order is dispatchers, navigator, translate, analytics. A new Provider.get() happens on
    // every call, so repeated injections get the same object only if that Provider is scoped to
    // return one.
    injectDispatchers(instance, dispatchersProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static alternative to the constructor that exposes the result only as a MembersInjector.
   */
  public static MembersInjector<EventLineupsTabFragment> create(
      Provider<Dispatchers> dispatchersProvider, Provider<Navigator> navigatorProvider,
      Provider<Translate> translateProvider, Provider<Analytics> analyticsProvider) {
    return new EventLineupsTabFragment_MembersInjector(dispatchersProvider, navigatorProvider, translateProvider, analyticsProvider);
  }

  /**
   * The annotation ties this setter to the named field by its fully qualified name, and the string
   * must follow any rename of that field.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsTabFragment.analytics")
  public static void injectAnalytics(EventLineupsTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsTabFragment.dispatchers")
  public static void injectDispatchers(EventLineupsTabFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsTabFragment.navigator")
  public static void injectNavigator(EventLineupsTabFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsTabFragment.translate")
  public static void injectTranslate(EventLineupsTabFragment instance, Translate translate) {
    instance.translate = translate;
  }
}
