package eu.ralravik.RalraVik_cz.fragment.detail.report;

import ch.a_2;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment_MembersInjector;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.navigation.Navigator;

/**
 * Fills ReportFragment's own field and the fields it inherits from LsFragment and TabFragment,
 * reusing those classes' static setters.
 */
public final class ReportFragment_MembersInjector implements a_2<ReportFragment> {
  private final xi.a_2<Translate> translateProvider;

  private final xi.a_2<CustomKeysLogger> customKeysLoggerProvider;

  private final xi.a_2<Config> configProvider;

  private final xi.a_2<Navigator> navigatorProvider;

  private final xi.a_2<Dispatchers> dispatchersProvider;

  public ReportFragment_MembersInjector(xi.a_2<Translate> translateProvider,
      xi.a_2<CustomKeysLogger> customKeysLoggerProvider, xi.a_2<Config> configProvider,
      xi.a_2<Navigator> navigatorProvider, xi.a_2<Dispatchers> dispatchersProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static a_2<ReportFragment> create(xi.a_2<Translate> translateProvider,
      xi.a_2<CustomKeysLogger> customKeysLoggerProvider, xi.a_2<Config> configProvider,
      xi.a_2<Navigator> navigatorProvider, xi.a_2<Dispatchers> dispatchersProvider) {
    return new ReportFragment_MembersInjector(translateProvider, customKeysLoggerProvider, configProvider, navigatorProvider, dispatchersProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // Order runs from the top superclass down: LsFragment fields first, then TabFragment fields,
    // then this class's dispatchers.
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    TabFragment_MembersInjector.injectConfig(instance, configProvider.get());
    TabFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  public static void injectDispatchers(ReportFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }
}
