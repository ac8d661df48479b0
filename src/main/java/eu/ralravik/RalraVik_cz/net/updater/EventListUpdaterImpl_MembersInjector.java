/*
 * Dagger members injector that sets the performanceManager field of an EventListUpdaterImpl.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectPerformanceManager, which writes the field directly.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager;

public final class EventListUpdaterImpl_MembersInjector implements MembersInjector<EventListUpdaterImpl> {
  private final Provider<PerformanceManager> performanceManagerProvider;

  public EventListUpdaterImpl_MembersInjector(Provider<PerformanceManager> performanceManagerProvider) {
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public void injectMembers(EventListUpdaterImpl instance) {
    // The provider is asked once per injected instance, so its scope decides whether instances
    // share one PerformanceManager.
    injectPerformanceManager(instance, performanceManagerProvider.get());
  }

  public static MembersInjector<EventListUpdaterImpl> create(
      Provider<PerformanceManager> performanceManagerProvider) {
    return new EventListUpdaterImpl_MembersInjector(performanceManagerProvider);
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.EventListUpdaterImpl.performanceManager")
  public static void injectPerformanceManager(EventListUpdaterImpl instance,
      PerformanceManager performanceManager) {
    instance.performanceManager = performanceManager;
  }
}
