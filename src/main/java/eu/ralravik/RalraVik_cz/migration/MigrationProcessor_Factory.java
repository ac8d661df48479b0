package eu.ralravik.RalraVik_cz.migration;

import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.utils.LocalePrefsManager;
import eu.ralravik.multiplatform.user.UserRepository;

import xi.a_2;

/**
 * Builds MigrationProcessor from six providers covering settings, favourites, user data, the local
 * user, logging and locale preferences. None of them are resolved at construction.
 */
public final class MigrationProcessor_Factory implements a_2 {
    private final a_2<Settings> settingsProvider;

    private final a_2<FavoritesRepository> favoritesRepositoryProvider;

    private final a_2<UserRepository> userRepositoryProvider;

    private final a_2<LocalUserManager> localUserManagerProvider;

    private final a_2<Logger> loggerProvider;

    private final a_2<LocalePrefsManager> prefsManagerProvider;

    public MigrationProcessor_Factory(a_2<Settings> settingsProvider,
                                      a_2<FavoritesRepository> favoritesRepositoryProvider,
                                      a_2<UserRepository> userRepositoryProvider,
                                      a_2<LocalUserManager> localUserManagerProvider,
                                      a_2<Logger> loggerProvider,
                                      a_2<LocalePrefsManager> prefsManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.localUserManagerProvider = localUserManagerProvider;
        this.loggerProvider = loggerProvider;
        this.prefsManagerProvider = prefsManagerProvider;
    }

    @Override
    public MigrationProcessor get() {
        // Resolves all six providers on every call, in constructor order, and returns a new
        // processor. Whether the repositories behind it are shared depends entirely on the
        // providers passed in.
        return newInstance(settingsProvider.get(), favoritesRepositoryProvider.get(), userRepositoryProvider.get(), localUserManagerProvider.get(), loggerProvider.get(), prefsManagerProvider.get());
    }

    public static MigrationProcessor_Factory create(a_2<Settings> settingsProvider,
                                                    a_2<FavoritesRepository> favoritesRepositoryProvider,
                                                    a_2<UserRepository> userRepositoryProvider,
                                                    a_2<LocalUserManager> localUserManagerProvider,
                                                    a_2<Logger> loggerProvider,
                                                    a_2<LocalePrefsManager> prefsManagerProvider) {
        return new MigrationProcessor_Factory(settingsProvider, favoritesRepositoryProvider, userRepositoryProvider, localUserManagerProvider, loggerProvider, prefsManagerProvider);
    }

    public static MigrationProcessor newInstance(Settings settings,
                                                 FavoritesRepository favoritesRepository,
                                                 UserRepository userRepository,
                                                 LocalUserManager localUserManager, Logger logger,
                                                 LocalePrefsManager prefsManager) {
        // Argument order must match the MigrationProcessor constructor, from settings first to
        // locale preferences last. A new dependency has to be threaded through the fields,
        // constructor, create and this call.
        return new MigrationProcessor(settings, favoritesRepository, userRepository, localUserManager, logger, prefsManager);
    }
}
