/*
 * Builds the Navigator by passing seven dependencies to NavigationModule's provideNavigation. The
 * constructor stores the module and one provider per dependency without calling any of them. get
 * resolves all seven and forwards them to the static provideNavigation, which invokes the module
 * and throws NullPointerException on a null result. Because nothing is cached, each get call
 * yields whatever the module returns for that call.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.ActivityTaskQueue;
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideNavigationFactory implements Factory<Navigator> {
  private final NavigationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityTaskQueue> activityTaskQueueProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NotificationIdHolder> notificationIdHolderProvider;

  private final Provider<Config> configProvider;

  private final Provider<DetailVersionResolver> detailVersionResolverProvider;

  private final Provider<SharedToast> sharedToastProvider;

  // Storing providers rather than values defers every dependency lookup to get, so constructing
  // this factory triggers none of them.
  public NavigationModule_ProvideNavigationFactory(NavigationModule module,
      Provider<Context> contextProvider,
      Provider<ActivityTaskQueue> activityTaskQueueProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NotificationIdHolder> notificationIdHolderProvider,
      Provider<Config> configProvider,
      Provider<DetailVersionResolver> detailVersionResolverProvider,
      Provider<SharedToast> sharedToastProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.activityTaskQueueProvider = activityTaskQueueProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationIdHolderProvider = notificationIdHolderProvider;
    this.configProvider = configProvider;
    this.detailVersionResolverProvider = detailVersionResolverProvider;
    this.sharedToastProvider = sharedToastProvider;
  }

  @Override
  public Navigator get() {
    // Providers are asked left to right: context, task queue, analytics, notification id holder,
    // config, detail version resolver, shared toast. An exception from any one of them stops the
    // rest, and the module method is not called.
    return provideNavigation(module, contextProvider.get(), activityTaskQueueProvider.get(), analyticsProvider.get(), notificationIdHolderProvider.get(), configProvider.get(), detailVersionResolverProvider.get(), sharedToastProvider.get());
  }

  public static NavigationModule_ProvideNavigationFactory create(NavigationModule module,
      Provider<Context> contextProvider, Provider<ActivityTaskQueue> activityTaskQueueProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NotificationIdHolder> notificationIdHolderProvider,
      Provider<Config> configProvider,
      Provider<DetailVersionResolver> detailVersionResolverProvider,
      Provider<SharedToast> sharedToastProvider) {
    return new NavigationModule_ProvideNavigationFactory(module, contextProvider, activityTaskQueueProvider, analyticsProvider, notificationIdHolderProvider, configProvider, detailVersionResolverProvider, sharedToastProvider);
  }

  // Callers that already hold all seven values can call this directly; it skips the providers but
  // keeps the null check on the module's result.
  public static Navigator provideNavigation(NavigationModule instance, Context context,
      ActivityTaskQueue activityTaskQueue, Analytics analytics,
      NotificationIdHolder notificationIdHolder, Config config,
      DetailVersionResolver detailVersionResolver, SharedToast sharedToast) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigation(context, activityTaskQueue, analytics, notificationIdHolder, config, detailVersionResolver, sharedToast));
  }
}
