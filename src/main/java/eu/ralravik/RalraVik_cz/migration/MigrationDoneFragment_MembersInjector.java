/*
 * Dagger members injector that sets the presenter field of an existing MigrationDoneFragment. It
 * holds one provider. injectMembers reads it once per call and passes the value to
 * injectPresenter, which assigns the field directly, so that field must be reachable from this
 * package and keep its name.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MigrationDoneFragment_MembersInjector implements MembersInjector<MigrationDoneFragment> {
  private final Provider<MigrationDonePresenter> presenterProvider;

  public MigrationDoneFragment_MembersInjector(
      Provider<MigrationDonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MigrationDoneFragment> create(
      Provider<MigrationDonePresenter> presenterProvider) {
    return new MigrationDoneFragment_MembersInjector(presenterProvider);
  }

  /**
   * Each call reads the provider again and overwrites the presenter with the new value.
   */
  @Override
  public void injectMembers(MigrationDoneFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.migration.MigrationDoneFragment.presenter")
  public static void injectPresenter(MigrationDoneFragment instance,
      MigrationDonePresenter presenter) {
    instance.presenter = presenter;
  }
}
