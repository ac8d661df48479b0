/*
 * Dagger factory that builds a JobPlanner from a WorkManager. get asks the provider for a
 * WorkManager on every call, and newInstance takes one directly for callers that already hold it.
 */
package eu.ralravik.RalraVik_cz.utils.jobs;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.work.WorkManager;

public final class JobPlanner_Factory implements Factory<JobPlanner> {
  private final Provider<WorkManager> workManagerProvider;

  public JobPlanner_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public JobPlanner get() {
    return newInstance(workManagerProvider.get());
  }

  public static JobPlanner_Factory create(Provider<WorkManager> workManagerProvider) {
    return new JobPlanner_Factory(workManagerProvider);
  }

  public static JobPlanner newInstance(WorkManager workManager) {
    return new JobPlanner(workManager);
  }
}
