/*
 * Fills the event list fragment's injected fields from seven providers. `Translate` and
 * `CustomKeysLogger` go into inherited fields through the parent fragment's injector, and the
 * other five are set directly. Each provider is asked for a value once per `injectMembers` call.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.view;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
  // One provider per injected field, all fixed at construction.
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<SharedToast> sharedToastProvider;

  private final Provider<SurvicateManager> survicateManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DetailVersionResolver> detailVersionResolverProvider;

  private final Provider<Config> configProvider;

  public EventListFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<SharedToast> sharedToastProvider,
      Provider<SurvicateManager> survicateManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<DetailVersionResolver> detailVersionResolverProvider,
      Provider<Config> configProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.sharedToastProvider = sharedToastProvider;
    this.survicateManagerProvider = survicateManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.detailVersionResolverProvider = detailVersionResolverProvider;
    this.configProvider = configProvider;
  }

  // Static factory that returns the same result as calling the constructor with these providers.
  public static MembersInjector<EventListFragment> create(
      Provider<Translate> translateProvider, Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<SharedToast> sharedToastProvider,
      Provider<SurvicateManager> survicateManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<DetailVersionResolver> detailVersionResolverProvider,
      Provider<Config> configProvider) {
    return new EventListFragment_MembersInjector(translateProvider, customKeysLoggerProvider, sharedToastProvider, survicateManagerProvider, analyticsProvider, detailVersionResolverProvider, configProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    // These two fields belong to the parent fragment, so that class's injector sets them.
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    injectSharedToast(instance, sharedToastProvider.get());
    injectSurvicateManager(instance, survicateManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDetailVersionResolver(instance, detailVersionResolverProvider.get());
    injectConfig(instance, configProvider.get());
  }

  // The static setters write the fragment's package-private fields directly. They can also be
  // called without an injector instance.
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment.sharedToast")
  public static void injectSharedToast(EventListFragment instance, SharedToast sharedToast) {
    instance.sharedToast = sharedToast;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment.survicateManager")
  public static void injectSurvicateManager(EventListFragment instance,
      SurvicateManager survicateManager) {
    instance.survicateManager = survicateManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment.analytics")
  public static void injectAnalytics(EventListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment.detailVersionResolver")
  public static void injectDetailVersionResolver(EventListFragment instance,
      DetailVersionResolver detailVersionResolver) {
    instance.detailVersionResolver = detailVersionResolver;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment.config")
  public static void injectConfig(EventListFragment instance, Config config) {
    instance.config = config;
  }
}
