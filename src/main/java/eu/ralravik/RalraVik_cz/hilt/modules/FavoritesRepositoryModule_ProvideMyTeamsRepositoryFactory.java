/*
 * Hands out a MyTeamsRepository by delegating get to the static provideMyTeamsRepository, which
 * calls the module's factory method with no arguments. The module reference is the only state.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FavoritesRepositoryModule_ProvideMyTeamsRepositoryFactory implements Factory<MyTeamsRepository> {
    private final FavoritesRepositoryModule module;

    public FavoritesRepositoryModule_ProvideMyTeamsRepositoryFactory(
            FavoritesRepositoryModule module) {
        this.module = module;
    }

    @Override
    public MyTeamsRepository get() {
        return provideMyTeamsRepository(module);
    }

    public static FavoritesRepositoryModule_ProvideMyTeamsRepositoryFactory create(
            FavoritesRepositoryModule module) {
        return new FavoritesRepositoryModule_ProvideMyTeamsRepositoryFactory(module);
    }

    public static MyTeamsRepository provideMyTeamsRepository(FavoritesRepositoryModule module) {
        // The null check turns a null from the module into an immediate NullPointerException at
        // the point of provision.
        return Preconditions.checkNotNullFromProvides(module.provideMyTeamsRepository());
    }
}
