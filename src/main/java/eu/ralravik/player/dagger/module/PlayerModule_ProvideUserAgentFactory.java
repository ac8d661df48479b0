/*
 * Produces a String binding for Dagger by calling PlayerModule.provideUserAgent with a Context
 * from its provider.
 */
package eu.ralravik.player.dagger.module;

import dagger.internal.Factory;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideUserAgentFactory implements Factory<String> {
  private final PlayerModule module;

  private final Provider<Context> contextProvider;

  public PlayerModule_ProvideUserAgentFactory(PlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Every get() recomputes the string through the module rather than caching it.
    return provideUserAgent(module, contextProvider.get());
  }

  public static PlayerModule_ProvideUserAgentFactory create(PlayerModule module,
      Provider<Context> contextProvider) {
    return new PlayerModule_ProvideUserAgentFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static String provideUserAgent(PlayerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent(context));
  }
}
