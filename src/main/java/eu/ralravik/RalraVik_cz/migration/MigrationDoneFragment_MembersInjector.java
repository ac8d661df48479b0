package eu.ralravik.RalraVik_cz.migration;

import ch.a_2;

/**
 * Sets only the presenter field. Each injectMembers call assigns a fresh result of
 * presenterProvider.get(), replacing any earlier presenter.
 */
public final class MigrationDoneFragment_MembersInjector implements a_2<MigrationDoneFragment> {
  private final xi.a_2<MigrationDonePresenter> presenterProvider;

  public MigrationDoneFragment_MembersInjector(
      xi.a_2<MigrationDonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<MigrationDoneFragment> create(
      xi.a_2<MigrationDonePresenter> presenterProvider) {
    return new MigrationDoneFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MigrationDoneFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MigrationDoneFragment instance,
      MigrationDonePresenter presenter) {
    instance.presenter = presenter;
  }
}
