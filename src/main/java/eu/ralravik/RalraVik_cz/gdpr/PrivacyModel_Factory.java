/*
 * Builds a PrivacyModel from four injected dependencies: analytics, settings, the ad networks
 * model and the analytics core wrapper. Each get() asks every provider for a value and forwards
 * the values, in constructor order, to newInstance, which calls the PrivacyModel constructor. Each
 * get() therefore returns a new PrivacyModel. create only stores the providers and resolves
 * nothing.
 */
package eu.ralravik.RalraVik_cz.gdpr;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper;
import eu.ralravik.core.ui.adverts.gdpr.AdNetworksModel;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class PrivacyModel_Factory implements Factory<PrivacyModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AdNetworksModel> adNetworksModelProvider;

  private final Provider<AnalyticsCoreWrapper> analyticsCoreWrapperProvider;

  public PrivacyModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<AdNetworksModel> adNetworksModelProvider,
      Provider<AnalyticsCoreWrapper> analyticsCoreWrapperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.adNetworksModelProvider = adNetworksModelProvider;
    this.analyticsCoreWrapperProvider = analyticsCoreWrapperProvider;
  }

  @Override
  public PrivacyModel get() {
    // The providers are resolved left to right on each call. If one throws, construction stops
    // before the later providers are asked and no PrivacyModel is built.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), adNetworksModelProvider.get(), analyticsCoreWrapperProvider.get());
  }

  public static PrivacyModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<AdNetworksModel> adNetworksModelProvider,
      Provider<AnalyticsCoreWrapper> analyticsCoreWrapperProvider) {
    return new PrivacyModel_Factory(analyticsProvider, settingsProvider, adNetworksModelProvider, analyticsCoreWrapperProvider);
  }

  public static PrivacyModel newInstance(Analytics analytics, Settings settings,
      AdNetworksModel adNetworksModel, AnalyticsCoreWrapper analyticsCoreWrapper) {
    return new PrivacyModel(analytics, settings, adNetworksModel, analyticsCoreWrapper);
  }
}
