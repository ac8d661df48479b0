/*
 * Builds ReviveHolderFactory objects from seven injected dependencies: an ad provider, navigator,
 * ad networks model, debug mode, analytics, config and a version name string. The constructor only
 * stores the providers. get() reads every provider once, in declaration order, and passes the
 * values to newInstance, which calls the ReviveHolderFactory constructor, so each get() returns a
 * fresh factory. create is a static wrapper around the constructor.
 */
package eu.ralravik.core.ui.adverts.revive;

import dagger.internal.Factory;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.ui.adverts.gdpr.AdNetworksModel;
import eu.ralravik.multiplatform.adverts.AdProvider;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviveHolderFactory_Factory implements Factory<ReviveHolderFactory> {
  // Supplies the AdProvider that reaches ReviveHolderFactory as its revive argument.
  private final Provider<AdProvider> reviveProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AdNetworksModel> adNetworksModelProvider;

  private final Provider<DebugMode> debugModeProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Config> configProvider;

  // The only String dependency here, so nothing but its position in the argument list marks it as
  // the version name.
  private final Provider<String> versionNameProvider;

  public ReviveHolderFactory_Factory(Provider<AdProvider> reviveProvider,
      Provider<Navigator> navigatorProvider, Provider<AdNetworksModel> adNetworksModelProvider,
      Provider<DebugMode> debugModeProvider, Provider<Analytics> analyticsProvider,
      Provider<Config> configProvider, Provider<String> versionNameProvider) {
    this.reviveProvider = reviveProvider;
    this.navigatorProvider = navigatorProvider;
    this.adNetworksModelProvider = adNetworksModelProvider;
    this.debugModeProvider = debugModeProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public ReviveHolderFactory get() {
    // Arguments are matched to newInstance by position; reordering the parameters of either one
    // means reordering these calls too.
    return newInstance(reviveProvider.get(), navigatorProvider.get(), adNetworksModelProvider.get(), debugModeProvider.get(), analyticsProvider.get(), configProvider.get(), versionNameProvider.get());
  }

  public static ReviveHolderFactory_Factory create(Provider<AdProvider> reviveProvider,
      Provider<Navigator> navigatorProvider, Provider<AdNetworksModel> adNetworksModelProvider,
      Provider<DebugMode> debugModeProvider, Provider<Analytics> analyticsProvider,
      Provider<Config> configProvider, Provider<String> versionNameProvider) {
    return new ReviveHolderFactory_Factory(reviveProvider, navigatorProvider, adNetworksModelProvider, debugModeProvider, analyticsProvider, configProvider, versionNameProvider);
  }

  public static ReviveHolderFactory newInstance(AdProvider revive, Navigator navigator,
      AdNetworksModel adNetworksModel, DebugMode debugMode, Analytics analytics, Config config,
      String versionName) {
    // Same argument order as the ReviveHolderFactory constructor; since all seven types differ, a
    // mismatch shows up as a type error except where two parameters share a type.
    return new ReviveHolderFactory(revive, navigator, adNetworksModel, debugMode, analytics, config, versionName);
  }
}
