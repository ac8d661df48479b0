package eu.ralravik.RalraVik_cz.utils.jobs;

import androidx.work.ListenableWorker;

import java.util.Map;

import xi.a_2;

/**
 * Map values are providers, so a child worker factory is only obtained when one is asked for; the
 * map itself is fetched on each get().
 */
public final class WorkerFactoriesFactory_Factory implements a_2<WorkerFactoriesFactory> {
  private final a_2<Map<Class<? extends ListenableWorker>, a_2<ChildWorkerFactory>>> workerFactoriesProvider;

  public WorkerFactoriesFactory_Factory(
      a_2<Map<Class<? extends ListenableWorker>, a_2<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public WorkerFactoriesFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }

  public static WorkerFactoriesFactory_Factory create(
      a_2<Map<Class<? extends ListenableWorker>, a_2<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new WorkerFactoriesFactory_Factory(workerFactoriesProvider);
  }

  public static WorkerFactoriesFactory newInstance(
      Map<Class<? extends ListenableWorker>, a_2<ChildWorkerFactory>> workerFactories) {
    return new WorkerFactoriesFactory(workerFactories);
  }
}
