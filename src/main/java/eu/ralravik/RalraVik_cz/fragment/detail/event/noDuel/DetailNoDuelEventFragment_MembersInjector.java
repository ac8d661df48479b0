/*
 * Fills the five dependency fields of an already built DetailNoDuelEventFragment. An injector
 * instance keeps one Provider per dependency. injectMembers asks each provider for a value and
 * hands it to a matching static setter, which assigns the fragment's field directly. The static
 * setters take a ready value, so they can also be called on their own without the providers.
 * Because the setters write the fields directly, those fields must stay visible to this package.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.actionBar.EventListActivityScreenshotHandler;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class DetailNoDuelEventFragment_MembersInjector implements MembersInjector<DetailNoDuelEventFragment> {
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EventListActivityScreenshotHandler> eventListActivityScreenshotHandlerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ShowRateManager> showRateManagerProvider;

  public DetailNoDuelEventFragment_MembersInjector(
      Provider<Dispatchers> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<EventListActivityScreenshotHandler> eventListActivityScreenshotHandlerProvider,
      Provider<Navigator> navigatorProvider, Provider<ShowRateManager> showRateManagerProvider) {
    // Providers are stored as given, with no null checks; a null one surfaces as a
    // NullPointerException only when injectMembers calls get on it.
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventListActivityScreenshotHandlerProvider = eventListActivityScreenshotHandlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.showRateManagerProvider = showRateManagerProvider;
  }

  public static MembersInjector<DetailNoDuelEventFragment> create(
      Provider<Dispatchers> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<EventListActivityScreenshotHandler> eventListActivityScreenshotHandlerProvider,
      Provider<Navigator> navigatorProvider, Provider<ShowRateManager> showRateManagerProvider) {
    // Every call builds a new injector and nothing is cached, so two injectors made from the same
    // providers are separate objects.
    return new DetailNoDuelEventFragment_MembersInjector(dispatchersProvider, analyticsProvider, eventListActivityScreenshotHandlerProvider, navigatorProvider, showRateManagerProvider);
  }

  @Override
  public void injectMembers(DetailNoDuelEventFragment instance) {
    // Values are requested one at a time in this order, from dispatchers through showRateManager,
    // and each is written before the next provider is asked. If a provider throws, the fields
    // already set keep their values and the later ones stay untouched.
    injectDispatchers(instance, dispatchersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEventListActivityScreenshotHandler(instance, eventListActivityScreenshotHandlerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectShowRateManager(instance, showRateManagerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so renaming the fragment's analytics
   * field means this string and the assignment below must change together.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelEventFragment.analytics")
  public static void injectAnalytics(DetailNoDuelEventFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelEventFragment.dispatchers")
  public static void injectDispatchers(DetailNoDuelEventFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelEventFragment.eventListActivityScreenshotHandler")
  public static void injectEventListActivityScreenshotHandler(DetailNoDuelEventFragment instance,
      EventListActivityScreenshotHandler eventListActivityScreenshotHandler) {
    instance.eventListActivityScreenshotHandler = eventListActivityScreenshotHandler;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelEventFragment.navigator")
  public static void injectNavigator(DetailNoDuelEventFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelEventFragment.showRateManager")
  public static void injectShowRateManager(DetailNoDuelEventFragment instance,
      ShowRateManager showRateManager) {
    instance.showRateManager = showRateManager;
  }
}
