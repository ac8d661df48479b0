/*
 * Fills the five injected fields of a ReportFragment. translate and customKeysLogger are set
 * through LsFragment_MembersInjector, config and navigator through TabFragment_MembersInjector,
 * and ReportFragment's own dispatchers field through this class. Each provider is stored at
 * construction and asked for a value once per injectMembers call.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.report;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment_MembersInjector;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<Config> configProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Parameter order must match create and the order in which the injecting component passes the
   * five providers.
   */
  public ReportFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Config> configProvider,
      Provider<Navigator> navigatorProvider, Provider<Dispatchers> dispatchersProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static MembersInjector<ReportFragment> create(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Config> configProvider,
      Provider<Navigator> navigatorProvider, Provider<Dispatchers> dispatchersProvider) {
    return new ReportFragment_MembersInjector(translateProvider, customKeysLoggerProvider, configProvider, navigatorProvider, dispatchersProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // Fields declared for LsFragment and TabFragment are set through those classes' static
    // setters, before ReportFragment's own field.
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    // config and navigator use TabFragment_MembersInjector, since that class owns their setters.
    TabFragment_MembersInjector.injectConfig(instance, configProvider.get());
    TabFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // dispatchers is the only field this class writes itself, and it is set last.
    injectDispatchers(instance, dispatchersProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.report.ReportFragment.dispatchers")
  public static void injectDispatchers(ReportFragment instance, Dispatchers dispatchers) {
    // Direct field write, so dispatchers must be visible from this package.
    instance.dispatchers = dispatchers;
  }
}
