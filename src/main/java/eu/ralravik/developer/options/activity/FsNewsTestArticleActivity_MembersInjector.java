/*
 * Fills three fields of a FsNewsTestArticleActivity from Dagger providers. The providers are
 * stored at construction, and injectMembers asks each one for a value on every call. Each value is
 * then written through one static setter per field. The static setters can also be called directly
 * with ready values.
 */
package eu.ralravik.developer.options.activity;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.config.languages.AppLanguages;
import eu.ralravik.multiplatform.navigation.Navigator;

import javax.inject.Provider;

public final class FsNewsTestArticleActivity_MembersInjector implements MembersInjector<FsNewsTestArticleActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppLanguages> appLanguagesProvider;

  private final Provider<Config> configProvider;

  /**
   * The providers are kept instead of their values, so each injection receives whatever a provider
   * returns at that moment.
   */
  public FsNewsTestArticleActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AppLanguages> appLanguagesProvider, Provider<Config> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appLanguagesProvider = appLanguagesProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<FsNewsTestArticleActivity> create(
      Provider<Navigator> navigatorProvider, Provider<AppLanguages> appLanguagesProvider,
      Provider<Config> configProvider) {
    return new FsNewsTestArticleActivity_MembersInjector(navigatorProvider, appLanguagesProvider, configProvider);
  }

  @Override
  public void injectMembers(FsNewsTestArticleActivity instance) {
    // Fields are set in the fixed order navigator, app languages, config. Each provider's get runs
    // just before its own assignment, so a failure in a later provider leaves the earlier fields
    // already set.
    injectNavigator(instance, navigatorProvider.get());
    injectAppLanguages(instance, appLanguagesProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. The setter assigns
   * that field directly, so the field must be visible from this package.
   */
  @InjectedFieldSignature("eu.ralravik.developer.options.activity.FsNewsTestArticleActivity.appLanguages")
  public static void injectAppLanguages(FsNewsTestArticleActivity instance,
      AppLanguages appLanguages) {
    instance.appLanguages = appLanguages;
  }

  @InjectedFieldSignature("eu.ralravik.developer.options.activity.FsNewsTestArticleActivity.config")
  public static void injectConfig(FsNewsTestArticleActivity instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("eu.ralravik.developer.options.activity.FsNewsTestArticleActivity.navigator")
  public static void injectNavigator(FsNewsTestArticleActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
