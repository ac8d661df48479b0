/*
 * Injects four fields of a MyTeamsIconViewLegacy from Dagger providers: a repository, a toggle
 * handler, a text linker and an account. The instance keeps one provider per field and asks each
 * for a value only when injectMembers runs. Whether repeated injections share an object or get new
 * ones depends on how each provider is bound. The static inject methods write one field each, so
 * they can also be called on their own for a single field.
 */
package eu.ralravik.RalraVik_cz.view.favorites;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.favorites.MyTeamsToggleHandler;
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository;
import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.utils.text.TextLinker;

/**
 * Each provider is read on every injection rather than once, so nothing is cached here between
 * calls.
 */
public final class MyTeamsIconViewLegacy_MembersInjector implements MembersInjector<MyTeamsIconViewLegacy> {
  private final Provider<MyTeamsRepository> myTeamsRepositoryProvider;

  private final Provider<MyTeamsToggleHandler> myTeamsToggleHandlerProvider;

  private final Provider<TextLinker> textLinkerProvider;

  private final Provider<Account> accountProvider;

  public MyTeamsIconViewLegacy_MembersInjector(
      Provider<MyTeamsRepository> myTeamsRepositoryProvider,
      Provider<MyTeamsToggleHandler> myTeamsToggleHandlerProvider,
      Provider<TextLinker> textLinkerProvider, Provider<Account> accountProvider) {
    this.myTeamsRepositoryProvider = myTeamsRepositoryProvider;
    this.myTeamsToggleHandlerProvider = myTeamsToggleHandlerProvider;
    this.textLinkerProvider = textLinkerProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Static counterpart of the constructor; it takes the four providers in the same order.
   */
  public static MembersInjector<MyTeamsIconViewLegacy> create(
      Provider<MyTeamsRepository> myTeamsRepositoryProvider,
      Provider<MyTeamsToggleHandler> myTeamsToggleHandlerProvider,
      Provider<TextLinker> textLinkerProvider, Provider<Account> accountProvider) {
    return new MyTeamsIconViewLegacy_MembersInjector(myTeamsRepositoryProvider, myTeamsToggleHandlerProvider, textLinkerProvider, accountProvider);
  }

  /**
   * Calls get() on the four providers in a fixed order: repository, toggle handler, text linker,
   * then account. Each value is written into its field before the next provider is asked. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MyTeamsIconViewLegacy instance) {
    injectMyTeamsRepository(instance, myTeamsRepositoryProvider.get());
    injectMyTeamsToggleHandler(instance, myTeamsToggleHandlerProvider.get());
    injectTextLinker(instance, textLinkerProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The assignment goes straight to the
   * field, so that field must be visible from this package.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy.account")
  public static void injectAccount(MyTeamsIconViewLegacy instance, Account account) {
    instance.account = account;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy.myTeamsRepository")
  public static void injectMyTeamsRepository(MyTeamsIconViewLegacy instance,
      MyTeamsRepository myTeamsRepository) {
    instance.myTeamsRepository = myTeamsRepository;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy.myTeamsToggleHandler")
  public static void injectMyTeamsToggleHandler(MyTeamsIconViewLegacy instance,
      MyTeamsToggleHandler myTeamsToggleHandler) {
    instance.myTeamsToggleHandler = myTeamsToggleHandler;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy.textLinker")
  public static void injectTextLinker(MyTeamsIconViewLegacy instance, TextLinker textLinker) {
    instance.textLinker = textLinker;
  }
}
