/*
 * Dagger factory that builds WorkerFactoriesFactory from a map keyed by worker class, whose values
 * are providers of ChildWorkerFactory.
 */
package eu.ralravik.RalraVik_cz.utils.jobs;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.work.ListenableWorker;

import java.util.Map;

public final class WorkerFactoriesFactory_Factory implements Factory<WorkerFactoriesFactory> {
  /**
   * The map's values are providers, so handing the map over does not require any
   * ChildWorkerFactory to exist up front.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public WorkerFactoriesFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public WorkerFactoriesFactory get() {
    // The map is fetched from the provider each time get runs.
    return newInstance(workerFactoriesProvider.get());
  }

  public static WorkerFactoriesFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new WorkerFactoriesFactory_Factory(workerFactoriesProvider);
  }

  public static WorkerFactoriesFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new WorkerFactoriesFactory(workerFactories);
  }
}
