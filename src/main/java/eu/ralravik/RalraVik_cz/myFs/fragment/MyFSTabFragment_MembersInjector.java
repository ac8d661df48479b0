/*
 * Fills the injectable fields of a MyFSTabFragment from four providers. On every call,
 * injectMembers resolves each provider and assigns the results. Translate and CustomKeysLogger go
 * through LsFragment_MembersInjector; then Analytics and Config go through the static methods
 * below, which write the fragment's fields directly.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class MyFSTabFragment_MembersInjector implements MembersInjector<MyFSTabFragment> {
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Config> configProvider;

  public MyFSTabFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Analytics> analyticsProvider,
      Provider<Config> configProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Inherited LsFragment fields come first; if a provider throws, the later fields, including
   * config, stay unset.
   */
  @Override
  public void injectMembers(MyFSTabFragment instance) {
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MyFSTabFragment> create(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Analytics> analyticsProvider,
      Provider<Config> configProvider) {
    return new MyFSTabFragment_MembersInjector(translateProvider, customKeysLoggerProvider, analyticsProvider, configProvider);
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTabFragment.analytics")
  public static void injectAnalytics(MyFSTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The annotation names MyFSTabFragment.config as the target; the field must be non-private for
   * this direct assignment from another class to compile.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTabFragment.config")
  public static void injectConfig(MyFSTabFragment instance, Config config) {
    instance.config = config;
  }
}
