package eu.ralravik.RalraVik_cz.fragment.detail.report;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

/**
 * Needs only the repository. Each get() builds a new ReportViewModel from a fresh provider lookup.
 */
public final class ReportViewModel_Factory implements a_2<ReportViewModel> {
  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  public ReportViewModel_Factory(a_2<WidgetRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportViewModel_Factory create(
      a_2<WidgetRepositoryProvider> repositoryProvider) {
    return new ReportViewModel_Factory(repositoryProvider);
  }

  public static ReportViewModel newInstance(WidgetRepositoryProvider repository) {
    return new ReportViewModel(repository);
  }
}
