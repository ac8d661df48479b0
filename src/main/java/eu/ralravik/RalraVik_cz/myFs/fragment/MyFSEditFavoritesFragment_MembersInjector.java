/*
 * Fills the injectable fields of MyFSEditFavoritesFragment. injectMembers first sets the two
 * fields LsFragment declares, translate and the custom keys logger, through
 * LsFragment_MembersInjector. It then sets the fragment's own translate and analytics fields
 * through the static helpers here, pulling each value from its provider at that moment.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class MyFSEditFavoritesFragment_MembersInjector implements MembersInjector<MyFSEditFavoritesFragment> {
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  /**
   * A second Translate provider that feeds the subclass's own translate field; translateProvider
   * feeds the LsFragment field, so the two fields are filled by separate get calls.
   */
  private final Provider<Translate> translateProvider2;

  private final Provider<Analytics> analyticsProvider;

  public MyFSEditFavoritesFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Translate> translateProvider2,
      Provider<Analytics> analyticsProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.translateProvider2 = translateProvider2;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MyFSEditFavoritesFragment> create(
      Provider<Translate> translateProvider, Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<Translate> translateProvider2, Provider<Analytics> analyticsProvider) {
    return new MyFSEditFavoritesFragment_MembersInjector(translateProvider, customKeysLoggerProvider, translateProvider2, analyticsProvider);
  }

  @Override
  public void injectMembers(MyFSEditFavoritesFragment instance) {
    // The superclass fields are set before the subclass's own; whether both translate fields hold
    // the same object depends on how each provider is scoped.
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    injectTranslate(instance, translateProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSEditFavoritesFragment.translate")
  public static void injectTranslate(MyFSEditFavoritesFragment instance, Translate translate) {
    instance.translate = translate;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSEditFavoritesFragment.analytics")
  public static void injectAnalytics(MyFSEditFavoritesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
