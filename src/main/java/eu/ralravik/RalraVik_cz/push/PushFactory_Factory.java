/*
 * Dagger factory for PushFactory. It keeps one provider per constructor argument and builds a
 * PushFactory from their current values on each get.
 */
package eu.ralravik.RalraVik_cz.push;

import dagger.internal.Factory;
import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.core.mobileServices.MobileServicesAvailability;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.TokenLoader;

import provider.Provider;

public final class PushFactory_Factory implements Factory<PushFactory> {
  private final Provider<JobPlanner> jobPlannerProvider;

  private final Provider<Push> pushProvider;

  private final Provider<TokenLoader> tokenLoaderProvider;

  private final Provider<MobileServicesAvailability> mobileServicesAvailabilityImplProvider;

  public PushFactory_Factory(Provider<JobPlanner> jobPlannerProvider,
      Provider<Push> pushProvider, Provider<TokenLoader> tokenLoaderProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityImplProvider) {
    this.jobPlannerProvider = jobPlannerProvider;
    this.pushProvider = pushProvider;
    this.tokenLoaderProvider = tokenLoaderProvider;
    this.mobileServicesAvailabilityImplProvider = mobileServicesAvailabilityImplProvider;
  }

  @Override
  public PushFactory get() {
    // Each call asks every provider again and constructs a new PushFactory. That construction also
    // replaces the static push returned by PushFactory.shared() and registers a listener on the
    // token loader.
    return newInstance(jobPlannerProvider.get(), pushProvider.get(), tokenLoaderProvider.get(), mobileServicesAvailabilityImplProvider.get());
  }

  public static PushFactory_Factory create(Provider<JobPlanner> jobPlannerProvider,
      Provider<Push> pushProvider, Provider<TokenLoader> tokenLoaderProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityImplProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new PushFactory_Factory(jobPlannerProvider, pushProvider, tokenLoaderProvider, mobileServicesAvailabilityImplProvider);
  }

  /**
   * The argument order must match the PushFactory constructor: job planner, push, token loader,
   * mobile services availability.
   */
  public static PushFactory newInstance(JobPlanner jobPlanner, Push push,
      TokenLoader tokenLoader,
      MobileServicesAvailability mobileServicesAvailabilityImpl) {
    return new PushFactory(jobPlanner, push, tokenLoader, mobileServicesAvailabilityImpl);
  }
}
