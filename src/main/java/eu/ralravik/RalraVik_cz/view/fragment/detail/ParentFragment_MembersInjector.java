/*
 * Fills the injectable fields of a ParentFragment from eleven providers. The providers are
 * captured once, through create or the constructor. Each injectMembers call then asks every
 * provider for a value and writes it into the given fragment. The translate and customKeysLogger
 * fields are written through LsFragment_MembersInjector's helpers. The other nine fields are
 * written through this class's own static inject methods. Those methods can also be called
 * directly to set a single field without going through a provider.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityScreenshotHandler;
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.network.connectivity.ConnectivityNetworkResolver;

public final class ParentFragment_MembersInjector
    implements
        MembersInjector<ParentFragment> {
  /**
   * Each provider is held as given and queried only inside injectMembers, so get() runs again on
   * every injection. Whether that returns a fresh or a shared object depends on how the provider
   * was built, not on this class.
   */
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<ConnectivityNetworkResolver>
      connectivityNetworkResolverProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<SurvicateManager> survicateManagerProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EventListActivityScreenshotHandler>
      eventListActivityScreenshotHandlerProvider;

  private final Provider<FloatingWindowMessageManager>
      floatingWindowMessageManagerProvider;

  private final Provider<ShowRateManager> showRateManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs. A null provider is not rejected here; it would fail only at its get()
   * during injection.
   */
  public ParentFragment_MembersInjector(Provider<Translate> translate,
      Provider<CustomKeysLogger> customKeysLogger,
      Provider<ConnectivityNetworkResolver> connectivityNetworkResolver,
      Provider<FavoritesRepository> favoritesRepository,
      Provider<SurvicateManager> survicateManager, Provider<Dispatchers> dispatchers,
      Provider<Navigator> navigator,
      Provider<EventListActivityScreenshotHandler> eventListActivityScreenshotHandler,
      Provider<FloatingWindowMessageManager> floatingWindowMessageManager,
      Provider<ShowRateManager> showRateManager, Provider<Analytics> analytics) {
    this.translateProvider = translate;
    this.customKeysLoggerProvider = customKeysLogger;
    this.connectivityNetworkResolverProvider = connectivityNetworkResolver;
    this.favoritesRepositoryProvider = favoritesRepository;
    this.survicateManagerProvider = survicateManager;
    this.dispatchersProvider = dispatchers;
    this.navigatorProvider = navigator;
    this.eventListActivityScreenshotHandlerProvider = eventListActivityScreenshotHandler;
    this.floatingWindowMessageManagerProvider = floatingWindowMessageManager;
    this.showRateManagerProvider = showRateManager;
    this.analyticsProvider = analytics;
  }

  @Override
  public void injectMembers(ParentFragment instance) {
    // The two fields set through LsFragment_MembersInjector go first, then this fragment's own
    // fields. The get() calls run in exactly this order, so a provider that throws leaves every
    // later field in this list unset on the instance.
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    injectConnectivityNetworkResolver(instance, connectivityNetworkResolverProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectSurvicateManager(instance, survicateManagerProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectEventListActivityScreenshotHandler(instance, eventListActivityScreenshotHandlerProvider.get());
    injectFloatingWindowMessageManager(instance, floatingWindowMessageManagerProvider.get());
    injectShowRateManager(instance, showRateManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static factory that returns a new injector built from the same eleven providers, passed to the
   * constructor in the same order.
   */
  public static MembersInjector<ParentFragment> create(Provider<Translate> translate,
      Provider<CustomKeysLogger> customKeysLogger,
      Provider<ConnectivityNetworkResolver> connectivityNetworkResolver,
      Provider<FavoritesRepository> favoritesRepository,
      Provider<SurvicateManager> survicateManager, Provider<Dispatchers> dispatchers,
      Provider<Navigator> navigator,
      Provider<EventListActivityScreenshotHandler> eventListActivityScreenshotHandler,
      Provider<FloatingWindowMessageManager> floatingWindowMessageManager,
      Provider<ShowRateManager> showRateManager, Provider<Analytics> analytics) {
    return new ParentFragment_MembersInjector(translate, customKeysLogger, connectivityNetworkResolver, favoritesRepository, survicateManager, dispatchers, navigator, eventListActivityScreenshotHandler, floatingWindowMessageManager, showRateManager, analytics);
  }

  /**
   * Each static inject method assigns one field directly, with no check on the value, so the
   * target field must be reachable from this package. The annotation names the fully qualified
   * field that the method writes.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment.analytics")
  public static void injectAnalytics(ParentFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment.connectivityNetworkResolver")
  public static void injectConnectivityNetworkResolver(ParentFragment instance,
      ConnectivityNetworkResolver connectivityNetworkResolver) {
    instance.connectivityNetworkResolver = connectivityNetworkResolver;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment.dispatchers")
  public static void injectDispatchers(ParentFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment.eventListActivityScreenshotHandler")
  public static void injectEventListActivityScreenshotHandler(ParentFragment instance,
      EventListActivityScreenshotHandler eventListActivityScreenshotHandler) {
    instance.eventListActivityScreenshotHandler = eventListActivityScreenshotHandler;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment.favoritesRepository")
  public static void injectFavoritesRepository(ParentFragment instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment.floatingWindowMessageManager")
  public static void injectFloatingWindowMessageManager(ParentFragment instance,
      FloatingWindowMessageManager floatingWindowMessageManager) {
    instance.floatingWindowMessageManager = floatingWindowMessageManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment.navigator")
  public static void injectNavigator(ParentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment.showRateManager")
  public static void injectShowRateManager(ParentFragment instance,
      ShowRateManager showRateManager) {
    instance.showRateManager = showRateManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment.survicateManager")
  public static void injectSurvicateManager(ParentFragment instance,
      SurvicateManager survicateManager) {
    instance.survicateManager = survicateManager;
  }
}
