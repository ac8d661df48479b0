/*
 * Wraps a MigrationPresenter in a new MigrationResultCallback on each get call, taking the
 * presenter from a provider.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MigrationResultCallback_Factory implements Factory<MigrationResultCallback> {
    private final Provider<MigrationPresenter> migrationPresenterProvider;

    public MigrationResultCallback_Factory(Provider<MigrationPresenter> migrationPresenterProvider) {
        this.migrationPresenterProvider = migrationPresenterProvider;
    }

    @Override
    public MigrationResultCallback get() {
        // The callback gets whatever presenter the provider returns. If that binding is unscoped,
        // it differs from the presenter injected into MigrationFragment, since each injection
        // calls get separately.
        return newInstance(migrationPresenterProvider.get());
    }

    public static MigrationResultCallback_Factory create(
            Provider<MigrationPresenter> migrationPresenterProvider) {
        return new MigrationResultCallback_Factory(migrationPresenterProvider);
    }

    public static MigrationResultCallback newInstance(MigrationPresenter migrationPresenter) {
        return new MigrationResultCallback(migrationPresenter);
    }
}
