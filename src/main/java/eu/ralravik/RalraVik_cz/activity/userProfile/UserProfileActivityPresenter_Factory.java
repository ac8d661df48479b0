/*
 * Supplies UserProfileActivityPresenter objects to Dagger from a FavoritesRepository provider.
 * create() only wraps the provider; the repository is fetched when get() runs, and newInstance
 * builds a new presenter around it, so repeated get() calls yield distinct presenters.
 */
package eu.ralravik.RalraVik_cz.activity.userProfile;

import dagger.internal.Factory;
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;

import javax.inject.Provider;

public final class UserProfileActivityPresenter_Factory implements Factory<UserProfileActivityPresenter> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public UserProfileActivityPresenter_Factory(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public UserProfileActivityPresenter get() {
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static UserProfileActivityPresenter_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new UserProfileActivityPresenter_Factory(favoritesRepositoryProvider);
  }

  public static UserProfileActivityPresenter newInstance(
      FavoritesRepository favoritesRepository) {
    return new UserProfileActivityPresenter(favoritesRepository);
  }
}
