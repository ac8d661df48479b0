package eu.ralravik.RalraVik_cz.migration;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;

import xi.a_2;

/**
 * Builds MigrationViewModel from a single Settings provider.
 */
public final class MigrationViewModel_Factory implements a_2 {
    private final a_2<Settings> settingsProvider;

    public MigrationViewModel_Factory(a_2<Settings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public MigrationViewModel get() {
        // Settings is resolved on each call, and each call returns a new view model.
        return newInstance(settingsProvider.get());
    }

    public static MigrationViewModel_Factory create(a_2<Settings> settingsProvider) {
        return new MigrationViewModel_Factory(settingsProvider);
    }

    public static MigrationViewModel newInstance(Settings settings) {
        return new MigrationViewModel(settings);
    }
}
