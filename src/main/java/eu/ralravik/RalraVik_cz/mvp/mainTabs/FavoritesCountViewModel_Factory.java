/*
 * Dagger Factory that builds FavoritesCountViewModel from five providers: the favorites
 * repository, the team events count repository, the dispatchers, a coroutine Mutex and the
 * settings repository. get() asks each provider for a value on every call and passes the values to
 * newInstance. Whether instances are shared is therefore decided by the providers, not here.
 * create wraps the providers in a new factory, and newInstance calls the constructor directly in
 * the same argument order.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;
import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository;
import eu.ralravik.core.Dispatchers;

import kotlinx.coroutines.sync.Mutex;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoritesCountViewModel_Factory implements Factory<FavoritesCountViewModel> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<MyTeamEventsCountRepository> myTeamEventsCountRepositoryProvider;

  private final Provider<Dispatchers> dispatcherProvider;

  private final Provider<Mutex> mutexProvider;

  private final Provider<MyFSSettingsRepository> settingsRepositoryProvider;

  public FavoritesCountViewModel_Factory(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<MyTeamEventsCountRepository> myTeamEventsCountRepositoryProvider,
      Provider<Dispatchers> dispatcherProvider, Provider<Mutex> mutexProvider,
      Provider<MyFSSettingsRepository> settingsRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.myTeamEventsCountRepositoryProvider = myTeamEventsCountRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mutexProvider = mutexProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public FavoritesCountViewModel get() {
    // The providers are called in constructor-argument order on each call, and a new view model is
    // built every time.
    return newInstance(favoritesRepositoryProvider.get(), myTeamEventsCountRepositoryProvider.get(), dispatcherProvider.get(), mutexProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time; the providers are stored but not called.
   */
  public static FavoritesCountViewModel_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<MyTeamEventsCountRepository> myTeamEventsCountRepositoryProvider,
      Provider<Dispatchers> dispatcherProvider, Provider<Mutex> mutexProvider,
      Provider<MyFSSettingsRepository> settingsRepositoryProvider) {
    return new FavoritesCountViewModel_Factory(favoritesRepositoryProvider, myTeamEventsCountRepositoryProvider, dispatcherProvider, mutexProvider, settingsRepositoryProvider);
  }

  /**
   * Can be used without providers when all dependencies are already in hand.
   */
  public static FavoritesCountViewModel newInstance(FavoritesRepository favoritesRepository,
      MyTeamEventsCountRepository myTeamEventsCountRepository, Dispatchers dispatcher, Mutex mutex,
      MyFSSettingsRepository settingsRepository) {
    return new FavoritesCountViewModel(favoritesRepository, myTeamEventsCountRepository, dispatcher, mutex, settingsRepository);
  }
}
