/*
 * Creates MigrationViewModel from Settings, which is read from a provider each time get runs.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;

public final class MigrationViewModel_Factory implements Factory<MigrationViewModel> {
    private final Provider<Settings> settingsProvider;

    public MigrationViewModel_Factory(Provider<Settings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public MigrationViewModel get() {
        // Each call builds a new view model, because this factory keeps no instance between calls.
        return newInstance(settingsProvider.get());
    }

    public static MigrationViewModel_Factory create(Provider<Settings> settingsProvider) {
        return new MigrationViewModel_Factory(settingsProvider);
    }

    /**
     * Callers that already hold Settings can build the view model directly without a provider.
     */
    public static MigrationViewModel newInstance(Settings settings) {
        return new MigrationViewModel(settings);
    }
}
