/*
 * Supplies RetryImportantRequestsWorker.Factory objects to Dagger. Each get call takes a
 * DataSyncRepository from the provider and passes it to the Factory constructor through
 * newInstance, and create wraps a given provider. Nothing is cached here, so any sharing depends
 * on the provider.
 */
package eu.ralravik.RalraVik_cz.lsid;

import dagger.internal.Factory;
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository;

import javax.inject.Provider;

public final class RetryImportantRequestsWorker_Factory_Factory implements Factory<RetryImportantRequestsWorker.Factory> {
  private final Provider<DataSyncRepository> dataSyncRepositoryProvider;

  public RetryImportantRequestsWorker_Factory_Factory(
      Provider<DataSyncRepository> dataSyncRepositoryProvider) {
    this.dataSyncRepositoryProvider = dataSyncRepositoryProvider;
  }

  @Override
  public RetryImportantRequestsWorker.Factory get() {
    return newInstance(dataSyncRepositoryProvider.get());
  }

  public static RetryImportantRequestsWorker_Factory_Factory create(
      Provider<DataSyncRepository> dataSyncRepositoryProvider) {
    return new RetryImportantRequestsWorker_Factory_Factory(dataSyncRepositoryProvider);
  }

  public static RetryImportantRequestsWorker.Factory newInstance(
      DataSyncRepository dataSyncRepository) {
    return new RetryImportantRequestsWorker.Factory(dataSyncRepository);
  }
}
