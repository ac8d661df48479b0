/*
 * Builds FavoritesRepository objects under Dagger's Factory contract from three providers: one for
 * games, one for teams and one for leagues. get() pulls one object from each provider on every
 * call and passes the three to newInstance. Whether those three are shared or fresh therefore
 * depends on the providers given to create or to the constructor.
 */
package eu.ralravik.RalraVik_cz.favorites.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<MyGamesRepository> myGamesRepositoryProvider;

  private final Provider<MyTeamsRepository> myTeamsRepositoryProvider;

  private final Provider<MyLeaguesRepository> myLeaguesRepositoryProvider;

  public FavoritesRepository_Factory(Provider<MyGamesRepository> myGamesRepositoryProvider,
      Provider<MyTeamsRepository> myTeamsRepositoryProvider,
      Provider<MyLeaguesRepository> myLeaguesRepositoryProvider) {
    this.myGamesRepositoryProvider = myGamesRepositoryProvider;
    this.myTeamsRepositoryProvider = myTeamsRepositoryProvider;
    this.myLeaguesRepositoryProvider = myLeaguesRepositoryProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Java evaluates the arguments left to right, so the providers are queried as games, teams,
    // leagues. A provider that throws stops construction before any repository exists.
    return newInstance(myGamesRepositoryProvider.get(), myTeamsRepositoryProvider.get(), myLeaguesRepositoryProvider.get());
  }

  public static FavoritesRepository_Factory create(
      Provider<MyGamesRepository> myGamesRepositoryProvider,
      Provider<MyTeamsRepository> myTeamsRepositoryProvider,
      Provider<MyLeaguesRepository> myLeaguesRepositoryProvider) {
    return new FavoritesRepository_Factory(myGamesRepositoryProvider, myTeamsRepositoryProvider, myLeaguesRepositoryProvider);
  }

  public static FavoritesRepository newInstance(MyGamesRepository myGamesRepository,
      MyTeamsRepository myTeamsRepository, MyLeaguesRepository myLeaguesRepository) {
    return new FavoritesRepository(myGamesRepository, myTeamsRepository, myLeaguesRepository);
  }
}
