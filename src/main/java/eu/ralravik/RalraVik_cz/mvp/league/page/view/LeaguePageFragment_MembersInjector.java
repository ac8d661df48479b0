/*
 * Fills the dependency fields of a LeaguePageFragment from six Providers. The constructor, or
 * create, only stores the providers. Each injectMembers call then asks every provider for a value
 * and writes it into the fragment. Translate and the custom keys logger go through
 * LsFragment_MembersInjector's static setters, and the other four go through this class's own
 * static setters. Each static setter assigns one field directly and can also be called alone to
 * set that field.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.navigation.Navigator;

import javax.inject.Provider;

public final class LeaguePageFragment_MembersInjector implements MembersInjector<LeaguePageFragment> {
  /**
   * Providers are kept instead of values, so get runs on each injectMembers call and returns
   * whatever the provider's scope supplies at that moment.
   */
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Config> configProvider;

  private final Provider<LeaguePageActionBarPresenterFactory>
      leaguePageActionBarPresenterFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public LeaguePageFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<Config> configProvider,
      Provider<LeaguePageActionBarPresenterFactory> leaguePageActionBarPresenterFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.configProvider = configProvider;
    this.leaguePageActionBarPresenterFactoryProvider = leaguePageActionBarPresenterFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Does the same as the constructor and returns the injector as the MembersInjector interface.
   */
  public static MembersInjector<LeaguePageFragment> create(
      Provider<Translate> translateProvider, Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<Config> configProvider,
      Provider<LeaguePageActionBarPresenterFactory> leaguePageActionBarPresenterFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new LeaguePageFragment_MembersInjector(translateProvider, customKeysLoggerProvider, dialogManagerProvider, configProvider, leaguePageActionBarPresenterFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(LeaguePageFragment instance) {
    // The two fields handled by LsFragment_MembersInjector are set first, and then the four fields
    // specific to this fragment.
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectConfig(instance, configProvider.get());
    injectLeaguePageActionBarPresenterFactory(instance, leaguePageActionBarPresenterFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The annotation names the exact fragment field the setter writes; there is no null check, so
   * passing null leaves the field null.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment.config")
  public static void injectConfig(LeaguePageFragment instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment.dialogManager")
  public static void injectDialogManager(LeaguePageFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment.leaguePageActionBarPresenterFactory")
  public static void injectLeaguePageActionBarPresenterFactory(LeaguePageFragment instance,
      LeaguePageActionBarPresenterFactory leaguePageActionBarPresenterFactory) {
    instance.leaguePageActionBarPresenterFactory = leaguePageActionBarPresenterFactory;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment.navigator")
  public static void injectNavigator(LeaguePageFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
