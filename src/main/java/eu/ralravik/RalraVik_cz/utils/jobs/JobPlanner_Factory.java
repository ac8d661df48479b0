package eu.ralravik.RalraVik_cz.utils.jobs;

import o4.u_2;

import xi.a_2;

public final class JobPlanner_Factory implements a_2<JobPlanner> {
  private final a_2<u_2> workManagerProvider;

  public JobPlanner_Factory(a_2<u_2> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * The work manager is fetched from its provider on every call, so each call yields a new
   * JobPlanner.
   */
  @Override
  public JobPlanner get() {
    return newInstance(workManagerProvider.get());
  }

  public static JobPlanner_Factory create(a_2<u_2> workManagerProvider) {
    return new JobPlanner_Factory(workManagerProvider);
  }

  public static JobPlanner newInstance(u_2 workManager) {
    return new JobPlanner(workManager);
  }
}
