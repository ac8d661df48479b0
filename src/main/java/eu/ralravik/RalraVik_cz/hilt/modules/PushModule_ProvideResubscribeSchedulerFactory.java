package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.javalib.push.ReSubscribeScheduler;

import nh.b_2;

import xi.a_2;

/**
 * Supplies the ReSubscribeScheduler built by PushModule. A JobPlanner is taken from its provider
 * on every get(), and this class keeps no result between calls.
 */
public final class PushModule_ProvideResubscribeSchedulerFactory implements a_2 {
  private final PushModule module;

  private final a_2<JobPlanner> jobPlannerProvider;

  public PushModule_ProvideResubscribeSchedulerFactory(PushModule module,
      a_2<JobPlanner> jobPlannerProvider) {
    this.module = module;
    this.jobPlannerProvider = jobPlannerProvider;
  }

  @Override
  public ReSubscribeScheduler get() {
    return provideResubscribeScheduler(module, jobPlannerProvider.get());
  }

  public static PushModule_ProvideResubscribeSchedulerFactory create(PushModule module,
      a_2<JobPlanner> jobPlannerProvider) {
    return new PushModule_ProvideResubscribeSchedulerFactory(module, jobPlannerProvider);
  }

  /**
   * Static form for callers that already hold a JobPlanner, so they need no provider.
   */
  public static ReSubscribeScheduler provideResubscribeScheduler(PushModule instance,
      JobPlanner jobPlanner) {
    return b_2.c(instance.provideResubscribeScheduler(jobPlanner));
  }
}
