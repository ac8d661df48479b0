/*
 * Builds a MyGamesRepository by taking a CurrentTime, a DayResolver and a UserRepository from
 * their providers and passing them to the module's provideMyGamesRepository. The constructor and
 * create only store the module and the three providers, so no dependency is fetched until get
 * runs. get forwards to the static provideMyGamesRepository, which callers that already hold the
 * instances can call directly.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.favorites.repository.MyGamesRepository;
import eu.ralravik.multiplatform.time.CurrentTime;
import eu.ralravik.multiplatform.time.DayResolver;
import eu.ralravik.multiplatform.user.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoritesRepositoryModule_ProvideMyGamesRepositoryFactory implements Factory<MyGamesRepository> {
    private final FavoritesRepositoryModule module;

    private final Provider<CurrentTime> currentTimeProvider;

    private final Provider<DayResolver> dayResolverProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public FavoritesRepositoryModule_ProvideMyGamesRepositoryFactory(
            FavoritesRepositoryModule module, Provider<CurrentTime> currentTimeProvider,
            Provider<DayResolver> dayResolverProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.currentTimeProvider = currentTimeProvider;
        this.dayResolverProvider = dayResolverProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public MyGamesRepository get() {
        // Java evaluates these arguments left to right, so the time provider is asked first and
        // the user repository last, on every call. This class caches nothing, so whether instances
        // are reused depends on how the providers are scoped.
        return provideMyGamesRepository(module, currentTimeProvider.get(), dayResolverProvider.get(), userRepositoryProvider.get());
    }

    public static FavoritesRepositoryModule_ProvideMyGamesRepositoryFactory create(
            FavoritesRepositoryModule module, Provider<CurrentTime> currentTimeProvider,
            Provider<DayResolver> dayResolverProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new FavoritesRepositoryModule_ProvideMyGamesRepositoryFactory(module, currentTimeProvider, dayResolverProvider, userRepositoryProvider);
    }

    public static MyGamesRepository provideMyGamesRepository(FavoritesRepositoryModule module,
            CurrentTime currentTime, DayResolver dayResolver, UserRepository userRepository) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a null repository never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(module.provideMyGamesRepository(currentTime, dayResolver, userRepository));
    }
}
