/*
 * Fills the repository, toggle handler, text linker and account fields of a
 * MyLeaguesIconViewLegacy from four providers. injectMembers takes one value from each provider
 * per call and assigns them in that order through the static inject methods. Those methods write
 * the fields directly and may also be called on their own.
 */
package eu.ralravik.RalraVik_cz.view.favorites;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.favorites.MyLeaguesToggleHandler;
import eu.ralravik.RalraVik_cz.favorites.repository.MyLeaguesRepository;
import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.utils.text.TextLinker;

public final class MyLeaguesIconViewLegacy_MembersInjector implements MembersInjector<MyLeaguesIconViewLegacy> {
  /**
   * Providers, not values, are stored, so every injectMembers call reads each provider afresh;
   * whether that yields a new object or a shared one is up to the provider.
   */
  private final Provider<MyLeaguesRepository> myLeaguesRepositoryProvider;

  private final Provider<MyLeaguesToggleHandler> myLeaguesToggleHandlerProvider;

  private final Provider<TextLinker> textLinkerProvider;

  private final Provider<Account> accountProvider;

  public MyLeaguesIconViewLegacy_MembersInjector(
      Provider<MyLeaguesRepository> myLeaguesRepositoryProvider,
      Provider<MyLeaguesToggleHandler> myLeaguesToggleHandlerProvider,
      Provider<TextLinker> textLinkerProvider, Provider<Account> accountProvider) {
    this.myLeaguesRepositoryProvider = myLeaguesRepositoryProvider;
    this.myLeaguesToggleHandlerProvider = myLeaguesToggleHandlerProvider;
    this.textLinkerProvider = textLinkerProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Static factory taking the same four providers in the same order as the constructor.
   */
  public static MembersInjector<MyLeaguesIconViewLegacy> create(
      Provider<MyLeaguesRepository> myLeaguesRepositoryProvider,
      Provider<MyLeaguesToggleHandler> myLeaguesToggleHandlerProvider,
      Provider<TextLinker> textLinkerProvider, Provider<Account> accountProvider) {
    return new MyLeaguesIconViewLegacy_MembersInjector(myLeaguesRepositoryProvider, myLeaguesToggleHandlerProvider, textLinkerProvider, accountProvider);
  }

  @Override
  public void injectMembers(MyLeaguesIconViewLegacy instance) {
    // If a provider throws, the fields after it stay unset.
    injectMyLeaguesRepository(instance, myLeaguesRepositoryProvider.get());
    injectMyLeaguesToggleHandler(instance, myLeaguesToggleHandlerProvider.get());
    injectTextLinker(instance, textLinkerProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * The annotation records which field this method writes; that field must be accessible from this
   * package for the assignment to compile.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.favorites.MyLeaguesIconViewLegacy.myLeaguesRepository")
  public static void injectMyLeaguesRepository(MyLeaguesIconViewLegacy instance,
      MyLeaguesRepository myLeaguesRepository) {
    instance.myLeaguesRepository = myLeaguesRepository;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.favorites.MyLeaguesIconViewLegacy.myLeaguesToggleHandler")
  public static void injectMyLeaguesToggleHandler(MyLeaguesIconViewLegacy instance,
      MyLeaguesToggleHandler myLeaguesToggleHandler) {
    instance.myLeaguesToggleHandler = myLeaguesToggleHandler;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.favorites.MyLeaguesIconViewLegacy.textLinker")
  public static void injectTextLinker(MyLeaguesIconViewLegacy instance, TextLinker textLinker) {
    instance.textLinker = textLinker;
  }

  /**
   * Like the other inject methods, this assigns whatever it is given, null included.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.favorites.MyLeaguesIconViewLegacy.account")
  public static void injectAccount(MyLeaguesIconViewLegacy instance, Account account) {
    instance.account = account;
  }
}
