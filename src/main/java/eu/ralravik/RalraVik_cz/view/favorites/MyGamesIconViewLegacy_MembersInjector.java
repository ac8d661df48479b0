/*
 * Fills the repository, translate and shared-toast fields of a MyGamesIconViewLegacy from three
 * providers. injectMembers asks each provider for a value on every call and assigns the values in
 * that order through the static inject methods. Those methods write the fields directly and can
 * also be called on their own.
 */
package eu.ralravik.RalraVik_cz.view.favorites;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.favorites.repository.MyGamesRepository;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.core.translate.Translate;

public final class MyGamesIconViewLegacy_MembersInjector implements MembersInjector<MyGamesIconViewLegacy> {
  /**
   * Providers are kept rather than values, so each injection gets whatever the provider yields at
   * that moment.
   */
  private final Provider<MyGamesRepository> myGamesRepositoryProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<SharedToast> sharedToastProvider;

  public MyGamesIconViewLegacy_MembersInjector(
      Provider<MyGamesRepository> myGamesRepositoryProvider, Provider<Translate> translateProvider,
      Provider<SharedToast> sharedToastProvider) {
    this.myGamesRepositoryProvider = myGamesRepositoryProvider;
    this.translateProvider = translateProvider;
    this.sharedToastProvider = sharedToastProvider;
  }

  /**
   * Factory taking the same arguments as the constructor.
   */
  public static MembersInjector<MyGamesIconViewLegacy> create(
      Provider<MyGamesRepository> myGamesRepositoryProvider, Provider<Translate> translateProvider,
      Provider<SharedToast> sharedToastProvider) {
    return new MyGamesIconViewLegacy_MembersInjector(myGamesRepositoryProvider, translateProvider, sharedToastProvider);
  }

  @Override
  public void injectMembers(MyGamesIconViewLegacy instance) {
    // A provider that throws leaves the fields after it unset.
    injectMyGamesRepository(instance, myGamesRepositoryProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectSharedToast(instance, sharedToastProvider.get());
  }

  /**
   * The annotation names the field this method writes; the field must be reachable from this
   * package.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy.myGamesRepository")
  public static void injectMyGamesRepository(MyGamesIconViewLegacy instance,
      MyGamesRepository myGamesRepository) {
    instance.myGamesRepository = myGamesRepository;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy.translate")
  public static void injectTranslate(MyGamesIconViewLegacy instance, Translate translate) {
    instance.translate = translate;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy.sharedToast")
  public static void injectSharedToast(MyGamesIconViewLegacy instance, SharedToast sharedToast) {
    instance.sharedToast = sharedToast;
  }
}
