/*
 * Builds ReportViewModel instances from a single WidgetRepositoryProvider provider. get takes one
 * repository per call and passes it to newInstance, so each call returns a new view model.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.report;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<WidgetRepositoryProvider> repositoryProvider;

  public ReportViewModel_Factory(Provider<WidgetRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportViewModel get() {
    // Queries the provider on every call. Whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ReportViewModel_Factory create(
      Provider<WidgetRepositoryProvider> repositoryProvider) {
    return new ReportViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so that a caller with a repository in hand can build the view model without a provider.
   */
  public static ReportViewModel newInstance(WidgetRepositoryProvider repository) {
    return new ReportViewModel(repository);
  }
}
