/*
 * Fills five fields of a LoginDialogFragment from providers supplied at construction. On each
 * call, injectMembers asks every provider for one value and hands it to a static setter that
 * writes the matching field directly. The fields must therefore be visible from this package. The
 * static setters can also be called on their own to set one field, and create is a plain factory
 * for the same injector.
 */
package eu.ralravik.login;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import eu.ralravik.core.config.Config;
import eu.ralravik.core.ui.compose.utils.ResourceTextAnnotator;
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefitFactory;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import javax.inject.Provider;

public final class LoginDialogFragment_MembersInjector implements MembersInjector<LoginDialogFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches afresh; whether a
   * provider returns a new or a shared instance is up to that provider.
   */
  private final Provider<ResourceTextAnnotator> resourceTextAnnotatorProvider;

  private final Provider<Config> configProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginBenefitFactory> loginBenefitFactoryProvider;

  private final Provider<LoginPurposeTracker> loginPurposeTrackerProvider;

  public LoginDialogFragment_MembersInjector(
      Provider<ResourceTextAnnotator> resourceTextAnnotatorProvider,
      Provider<Config> configProvider, Provider<Analytics> analyticsProvider,
      Provider<LoginBenefitFactory> loginBenefitFactoryProvider,
      Provider<LoginPurposeTracker> loginPurposeTrackerProvider) {
    this.resourceTextAnnotatorProvider = resourceTextAnnotatorProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginBenefitFactoryProvider = loginBenefitFactoryProvider;
    this.loginPurposeTrackerProvider = loginPurposeTrackerProvider;
  }

  /**
   * Returns a new injector holding the same five providers the constructor takes, with no caching.
   */
  public static MembersInjector<LoginDialogFragment> create(
      Provider<ResourceTextAnnotator> resourceTextAnnotatorProvider,
      Provider<Config> configProvider, Provider<Analytics> analyticsProvider,
      Provider<LoginBenefitFactory> loginBenefitFactoryProvider,
      Provider<LoginPurposeTracker> loginPurposeTrackerProvider) {
    return new LoginDialogFragment_MembersInjector(resourceTextAnnotatorProvider, configProvider, analyticsProvider, loginBenefitFactoryProvider, loginPurposeTrackerProvider);
  }

  @Override
  public void injectMembers(LoginDialogFragment instance) {
    // The setters run in this fixed order, annotator first and tracker last. If a provider throws,
    // the fields set before it stay in place and the later ones are left untouched.
    injectResourceTextAnnotator(instance, resourceTextAnnotatorProvider.get());
    injectConfig(instance, configProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLoginBenefitFactory(instance, loginBenefitFactoryProvider.get());
    injectLoginPurposeTracker(instance, loginPurposeTrackerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("eu.ralravik.login.LoginDialogFragment.analytics")
  public static void injectAnalytics(LoginDialogFragment instance, Analytics analytics) {
    // The field is written directly with no null check, so a null value is stored as given.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.login.LoginDialogFragment.config")
  public static void injectConfig(LoginDialogFragment instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("eu.ralravik.login.LoginDialogFragment.loginBenefitFactory")
  public static void injectLoginBenefitFactory(LoginDialogFragment instance,
      LoginBenefitFactory loginBenefitFactory) {
    instance.loginBenefitFactory = loginBenefitFactory;
  }

  @InjectedFieldSignature("eu.ralravik.login.LoginDialogFragment.loginPurposeTracker")
  public static void injectLoginPurposeTracker(LoginDialogFragment instance,
      LoginPurposeTracker loginPurposeTracker) {
    instance.loginPurposeTracker = loginPurposeTracker;
  }

  @InjectedFieldSignature("eu.ralravik.login.LoginDialogFragment.resourceTextAnnotator")
  public static void injectResourceTextAnnotator(LoginDialogFragment instance,
      ResourceTextAnnotator resourceTextAnnotator) {
    instance.resourceTextAnnotator = resourceTextAnnotator;
  }
}
