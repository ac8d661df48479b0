package eu.ralravik.RalraVik_cz.migration;

import xi.a_2;

/**
 * Builds MigrationResultCallback around a MigrationPresenter taken from the provider.
 */
public final class MigrationResultCallback_Factory implements a_2 {
    private final a_2<MigrationPresenter> migrationPresenterProvider;

    public MigrationResultCallback_Factory(a_2<MigrationPresenter> migrationPresenterProvider) {
        this.migrationPresenterProvider = migrationPresenterProvider;
    }

    @Override
    public MigrationResultCallback get() {
        // Every call requests a presenter and wraps it in a new callback.
        return newInstance(migrationPresenterProvider.get());
    }

    public static MigrationResultCallback_Factory create(
            a_2<MigrationPresenter> migrationPresenterProvider) {
        return new MigrationResultCallback_Factory(migrationPresenterProvider);
    }

    public static MigrationResultCallback newInstance(MigrationPresenter migrationPresenter) {
        return new MigrationResultCallback(migrationPresenter);
    }
}
