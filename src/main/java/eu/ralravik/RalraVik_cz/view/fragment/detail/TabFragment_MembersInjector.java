/*
 * Fills a TabFragment's injectable fields for Dagger. It holds one Provider per dependency, and
 * injectMembers takes a value from each and assigns it in a fixed order: translate, custom keys
 * logger, config, navigator. The first two are assigned through LsFragment_MembersInjector's
 * static helpers. The last two are assigned through the static helpers declared here.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class TabFragment_MembersInjector implements MembersInjector<TabFragment> {
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<Config> configProvider;

  private final Provider<Navigator> navigatorProvider;

  public TabFragment_MembersInjector(
      Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<Config> configProvider,
      Provider<Navigator> navigatorProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<TabFragment> create(
      Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<Config> configProvider,
      Provider<Navigator> navigatorProvider) {
    return new TabFragment_MembersInjector(translateProvider, customKeysLoggerProvider, configProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(TabFragment instance) {
    // get() is called on every injectMembers call, so whether a fragment receives a shared or a
    // new instance depends on how each provider is bound.
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(
        instance, customKeysLoggerProvider.get());
    injectConfig(instance, configProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes. The helper assigns TabFragment.config
   * directly, so that field must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment.config")
  public static void injectConfig(TabFragment instance, Config config) {
    instance.config = config;
  }

  /**
   * Writes TabFragment.navigator directly, so that field has the same visibility requirement as
   * config.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment.navigator")
  public static void injectNavigator(
      TabFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
