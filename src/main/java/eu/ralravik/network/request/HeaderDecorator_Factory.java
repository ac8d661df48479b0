/*
 * Supplies HeaderDecorator instances built from the configuration, an Android Context, a
 * PackageVersionNameProvider and a DebugMode. get() resolves all four providers and forwards them
 * to newInstance, which calls the constructor, and create builds the factory from providers. No
 * state is kept besides the four providers.
 */
package eu.ralravik.network.request;

import dagger.internal.Factory;
import android.content.Context;

import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.network.PackageVersionNameProvider;

import javax.inject.Provider;

public final class HeaderDecorator_Factory implements Factory<HeaderDecorator> {
  private final Provider<Config> configProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PackageVersionNameProvider> packageVersionNameProvider;

  private final Provider<DebugMode> debugModeProvider;

  public HeaderDecorator_Factory(Provider<Config> configProvider, Provider<Context> contextProvider,
      Provider<PackageVersionNameProvider> packageVersionNameProvider,
      Provider<DebugMode> debugModeProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.packageVersionNameProvider = packageVersionNameProvider;
    this.debugModeProvider = debugModeProvider;
  }

  @Override
  public HeaderDecorator get() {
    // Each call resolves all four providers afresh and yields a new HeaderDecorator; no instance
    // is cached here.
    return newInstance(configProvider.get(), contextProvider.get(), packageVersionNameProvider.get(), debugModeProvider.get());
  }

  public static HeaderDecorator_Factory create(Provider<Config> configProvider,
      Provider<Context> contextProvider,
      Provider<PackageVersionNameProvider> packageVersionNameProvider,
      Provider<DebugMode> debugModeProvider) {
    return new HeaderDecorator_Factory(configProvider, contextProvider, packageVersionNameProvider, debugModeProvider);
  }

  /**
   * Takes already resolved values in the constructor's order, so code holding the dependencies can
   * build a decorator without any providers.
   */
  public static HeaderDecorator newInstance(Config config, Context context,
      PackageVersionNameProvider packageVersionNameProvider, DebugMode debugMode) {
    return new HeaderDecorator(config, context, packageVersionNameProvider, debugMode);
  }
}
