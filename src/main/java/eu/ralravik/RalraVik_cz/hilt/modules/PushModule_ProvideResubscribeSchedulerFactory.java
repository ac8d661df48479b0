/*
 * Supplies a ReSubscribeScheduler through Dagger's Factory interface. get() asks its provider for
 * a JobPlanner and passes it, with the held PushModule, to the module's
 * provideResubscribeScheduler. The static create and provideResubscribeScheduler let callers build
 * the factory, or run the provision step, without an instance in hand.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.javalib.push.ReSubscribeScheduler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushModule_ProvideResubscribeSchedulerFactory implements Factory<ReSubscribeScheduler> {
  private final PushModule module;

  private final Provider<JobPlanner> jobPlannerProvider;

  public PushModule_ProvideResubscribeSchedulerFactory(PushModule module,
      Provider<JobPlanner> jobPlannerProvider) {
    this.module = module;
    this.jobPlannerProvider = jobPlannerProvider;
  }

  @Override
  public ReSubscribeScheduler get() {
    return provideResubscribeScheduler(module, jobPlannerProvider.get());
  }

  public static PushModule_ProvideResubscribeSchedulerFactory create(PushModule module,
      Provider<JobPlanner> jobPlannerProvider) {
    return new PushModule_ProvideResubscribeSchedulerFactory(module, jobPlannerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * scheduler never reaches an injection site.
   */
  public static ReSubscribeScheduler provideResubscribeScheduler(PushModule instance,
      JobPlanner jobPlanner) {
    return Preconditions.checkNotNullFromProvides(instance.provideResubscribeScheduler(jobPlanner));
  }
}
