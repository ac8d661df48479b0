/*
 * Fills the migrationPresenter field of an existing MigrationFragment, asking the presenter
 * provider once for each injectMembers call.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MigrationFragment_MembersInjector implements MembersInjector<MigrationFragment> {
    private final Provider<MigrationPresenter> migrationPresenterProvider;

    public MigrationFragment_MembersInjector(
            Provider<MigrationPresenter> migrationPresenterProvider) {
        this.migrationPresenterProvider = migrationPresenterProvider;
    }

    @Override
    public void injectMembers(MigrationFragment instance) {
        // Each injection calls get again, so two fragments share one presenter only if the
        // provider is scoped.
        injectMigrationPresenter(instance, migrationPresenterProvider.get());
    }

    public static MembersInjector<MigrationFragment> create(
            Provider<MigrationPresenter> migrationPresenterProvider) {
        return new MigrationFragment_MembersInjector(migrationPresenterProvider);
    }

    /**
     * The annotation names the field being set. Assigning it directly from another class needs the
     * field to be non-private and visible in this package.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.migration.MigrationFragment.migrationPresenter")
    public static void injectMigrationPresenter(MigrationFragment instance,
                                                MigrationPresenter migrationPresenter) {
        instance.migrationPresenter = migrationPresenter;
    }
}
