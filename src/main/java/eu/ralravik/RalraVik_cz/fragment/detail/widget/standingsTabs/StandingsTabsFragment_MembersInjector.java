/*
 * Fills the five injected fields of StandingsTabsFragment from providers. The constructor and
 * create store one provider per field. injectMembers then takes a value from each provider and
 * assigns it through the static helpers, in the order dispatchers, navigator, translate,
 * sharedToast, analytics. The helpers write the fields directly, so each one can also be called
 * alone with a ready value.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandingsTabsFragment_MembersInjector implements MembersInjector<StandingsTabsFragment> {
  // Providers are kept instead of values, so every injectMembers call asks them again. Whether
  // that yields a new object depends on how each type is bound.
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<SharedToast> sharedToastProvider;

  private final Provider<Analytics> analyticsProvider;

  public StandingsTabsFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider,
      Provider<Navigator> navigatorProvider, Provider<Translate> translateProvider,
      Provider<SharedToast> sharedToastProvider, Provider<Analytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.navigatorProvider = navigatorProvider;
    this.translateProvider = translateProvider;
    this.sharedToastProvider = sharedToastProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Static equivalent of the constructor. The five arguments must be passed in the same order.
  public static MembersInjector<StandingsTabsFragment> create(
      Provider<Dispatchers> dispatchersProvider, Provider<Navigator> navigatorProvider,
      Provider<Translate> translateProvider, Provider<SharedToast> sharedToastProvider,
      Provider<Analytics> analyticsProvider) {
    return new StandingsTabsFragment_MembersInjector(dispatchersProvider, navigatorProvider, translateProvider, sharedToastProvider, analyticsProvider);
  }

  // Values are fetched and assigned one at a time. If a provider throws, the fields before it are
  // already set and the rest stay untouched.
  @Override
  public void injectMembers(StandingsTabsFragment instance) {
    injectDispatchers(instance, dispatchersProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectSharedToast(instance, sharedToastProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // The annotation names the field this method writes, by its fully qualified name. It has to keep
  // matching the field in StandingsTabsFragment.
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsFragment.dispatchers")
  public static void injectDispatchers(StandingsTabsFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsFragment.navigator")
  public static void injectNavigator(StandingsTabsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsFragment.translate")
  public static void injectTranslate(StandingsTabsFragment instance, Translate translate) {
    instance.translate = translate;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsFragment.sharedToast")
  public static void injectSharedToast(StandingsTabsFragment instance, SharedToast sharedToast) {
    instance.sharedToast = sharedToast;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsFragment.analytics")
  public static void injectAnalytics(StandingsTabsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
