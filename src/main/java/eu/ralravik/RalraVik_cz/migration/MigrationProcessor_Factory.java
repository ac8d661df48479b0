/*
 * Creates MigrationProcessor with six collaborators: settings, the favorites repository, the user
 * repository, the local user manager, the logger and the locale preferences manager. The
 * constructor only stores the six providers. get pulls one object from each, in constructor order,
 * and forwards them to newInstance. Nothing is cached, so every get yields a distinct processor.
 * The collaborators are shared only as far as their own providers allow. create and the public
 * constructor are equivalent entry points.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.utils.LocalePrefsManager;
import eu.ralravik.multiplatform.user.UserRepository;

public final class MigrationProcessor_Factory implements Factory<MigrationProcessor> {
    /**
     * Settings also reaches MigrationViewModel through that class's own provider. Both receive the
     * same settings object only if that binding is scoped.
     */
    private final Provider<Settings> settingsProvider;

    private final Provider<FavoritesRepository> favoritesRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LocalUserManager> localUserManagerProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<LocalePrefsManager> prefsManagerProvider;

    public MigrationProcessor_Factory(Provider<Settings> settingsProvider,
                                      Provider<FavoritesRepository> favoritesRepositoryProvider,
                                      Provider<UserRepository> userRepositoryProvider,
                                      Provider<LocalUserManager> localUserManagerProvider,
                                      Provider<Logger> loggerProvider,
                                      Provider<LocalePrefsManager> prefsManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.localUserManagerProvider = localUserManagerProvider;
        this.loggerProvider = loggerProvider;
        this.prefsManagerProvider = prefsManagerProvider;
    }

    @Override
    public MigrationProcessor get() {
        // If any provider throws, get passes the exception on and no processor is built. Java
        // evaluates arguments left to right, so the providers after the failing one are never
        // called.
        return newInstance(settingsProvider.get(), favoritesRepositoryProvider.get(), userRepositoryProvider.get(), localUserManagerProvider.get(), loggerProvider.get(), prefsManagerProvider.get());
    }

    public static MigrationProcessor_Factory create(Provider<Settings> settingsProvider,
                                                    Provider<FavoritesRepository> favoritesRepositoryProvider,
                                                    Provider<UserRepository> userRepositoryProvider,
                                                    Provider<LocalUserManager> localUserManagerProvider,
                                                    Provider<Logger> loggerProvider,
                                                    Provider<LocalePrefsManager> prefsManagerProvider) {
        return new MigrationProcessor_Factory(settingsProvider, favoritesRepositoryProvider, userRepositoryProvider, localUserManagerProvider, loggerProvider, prefsManagerProvider);
    }

    /**
     * As in the presenter factory, each parameter has a distinct type, so a call with arguments
     * out of order does not compile.
     */
    public static MigrationProcessor newInstance(Settings settings,
                                                 FavoritesRepository favoritesRepository,
                                                 UserRepository userRepository,
                                                 LocalUserManager localUserManager, Logger logger,
                                                 LocalePrefsManager prefsManager) {
        return new MigrationProcessor(settings, favoritesRepository, userRepository, localUserManager, logger, prefsManager);
    }
}
