package eu.ralravik.RalraVik_cz.migration;

import ch.a_2;

public final class MigrationFragment_MembersInjector implements a_2<MigrationFragment> {
    private final xi.a_2<MigrationPresenter> migrationPresenterProvider;

    public MigrationFragment_MembersInjector(
            xi.a_2<MigrationPresenter> migrationPresenterProvider) {
        this.migrationPresenterProvider = migrationPresenterProvider;
    }

    @Override
    public void injectMembers(MigrationFragment instance) {
        // Asks the provider for a presenter on every injection, so repeated injection may hand
        // over a different instance.
        injectMigrationPresenter(instance, migrationPresenterProvider.get());
    }

    public static a_2<MigrationFragment> create(
            xi.a_2<MigrationPresenter> migrationPresenterProvider) {
        return new MigrationFragment_MembersInjector(migrationPresenterProvider);
    }

    public static void injectMigrationPresenter(MigrationFragment instance,
                                                MigrationPresenter migrationPresenter) {
        // This is a direct field write, so migrationPresenter must stay non-private in
        // MigrationFragment, which shares this package.
        instance.migrationPresenter = migrationPresenter;
    }
}
