/*
 * Supplies a MyLeaguesRepository by calling the module's no-argument provideMyLeaguesRepository
 * each time get is invoked. The class holds only the module and keeps no result of its own.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.favorites.repository.MyLeaguesRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FavoritesRepositoryModule_ProvideMyLeaguesRepositoryFactory implements Factory<MyLeaguesRepository> {
    private final FavoritesRepositoryModule module;

    public FavoritesRepositoryModule_ProvideMyLeaguesRepositoryFactory(
            FavoritesRepositoryModule module) {
        this.module = module;
    }

    @Override
    public MyLeaguesRepository get() {
        return provideMyLeaguesRepository(module);
    }

    public static FavoritesRepositoryModule_ProvideMyLeaguesRepositoryFactory create(
            FavoritesRepositoryModule module) {
        return new FavoritesRepositoryModule_ProvideMyLeaguesRepositoryFactory(module);
    }

    public static MyLeaguesRepository provideMyLeaguesRepository(FavoritesRepositoryModule module) {
        // A null from the module is rejected here with a NullPointerException rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideMyLeaguesRepository());
    }
}
