/*
 * Builds the Config object from an Android Context, a ContextLocaleProvider and a DebugMode, which
 * are resolved lazily through providers and passed to ConfigModule.provideConfig. get() resolves
 * the three providers and routes through the static provideConfig. Callers that already hold the
 * three arguments can call that static method directly, and it adds a null check on the result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import android.content.Context;

import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.utils.ContextLocaleProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigFactory implements Factory<Config> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ContextLocaleProvider> contextLocaleProvider;

  private final Provider<DebugMode> debugModeProvider;

  public ConfigModule_ProvideConfigFactory(ConfigModule module, Provider<Context> contextProvider,
      Provider<ContextLocaleProvider> contextLocaleProvider,
      Provider<DebugMode> debugModeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contextLocaleProvider = contextLocaleProvider;
    this.debugModeProvider = debugModeProvider;
  }

  @Override
  public Config get() {
    // Because arguments are evaluated left to right, the context is requested before the locale
    // provider and the debug mode. Each call repeats all three lookups and the module call.
    return provideConfig(module, contextProvider.get(), contextLocaleProvider.get(), debugModeProvider.get());
  }

  public static ConfigModule_ProvideConfigFactory create(ConfigModule module,
      Provider<Context> contextProvider, Provider<ContextLocaleProvider> contextLocaleProvider,
      Provider<DebugMode> debugModeProvider) {
    return new ConfigModule_ProvideConfigFactory(module, contextProvider, contextLocaleProvider, debugModeProvider);
  }

  public static Config provideConfig(ConfigModule instance, Context context,
      ContextLocaleProvider contextLocaleProvider, DebugMode debugMode) {
    // A null Config from the module raises a NullPointerException, so it never reaches the other
    // factories here that take a Config.
    return Preconditions.checkNotNull(instance.provideConfig(context, contextLocaleProvider, debugMode));
  }
}
