/*
 * Fills the five injectable fields of an EventH2HTabFragment with values drawn from Providers that
 * are captured once at construction. A call to injectMembers asks every Provider for a value and
 * passes each one to its own static setter. Each setter assigns the fragment's field directly, so
 * those fields must be non-private and visible from this package. The static setters also work
 * alone, letting other wiring code set a single field with a value it already holds.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class EventH2HTabFragment_MembersInjector implements MembersInjector<EventH2HTabFragment> {
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<SharedToast> sharedToastProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the Providers; nothing is fetched from them until injectMembers runs.
   */
  public EventH2HTabFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider,
      Provider<Navigator> navigatorProvider, Provider<Translate> translateProvider,
      Provider<SharedToast> sharedToastProvider, Provider<Analytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.navigatorProvider = navigatorProvider;
    this.translateProvider = translateProvider;
    this.sharedToastProvider = sharedToastProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(EventH2HTabFragment instance) {
    // Fields are filled in the order dispatchers, navigator, translate, sharedToast, analytics.
    // Each Provider.get() runs again on every call, so whether repeated injections see the same
    // object depends on how each Provider is scoped.
    injectDispatchers(instance, dispatchersProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectSharedToast(instance, sharedToastProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface so
   * callers need not know this class.
   */
  public static MembersInjector<EventH2HTabFragment> create(
      Provider<Dispatchers> dispatchersProvider, Provider<Navigator> navigatorProvider,
      Provider<Translate> translateProvider, Provider<SharedToast> sharedToastProvider,
      Provider<Analytics> analyticsProvider) {
    return new EventH2HTabFragment_MembersInjector(dispatchersProvider, navigatorProvider, translateProvider, sharedToastProvider, analyticsProvider);
  }

  /**
   * The annotation names the exact field this setter writes by its fully qualified name; if the
   * field is renamed, this string has to change with it.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HTabFragment.analytics")
  public static void injectAnalytics(EventH2HTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HTabFragment.dispatchers")
  public static void injectDispatchers(EventH2HTabFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HTabFragment.navigator")
  public static void injectNavigator(EventH2HTabFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HTabFragment.sharedToast")
  public static void injectSharedToast(EventH2HTabFragment instance, SharedToast sharedToast) {
    instance.sharedToast = sharedToast;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HTabFragment.translate")
  public static void injectTranslate(EventH2HTabFragment instance, Translate translate) {
    instance.translate = translate;
  }
}
