package eu.ralravik.player.dagger.module;

import android.content.Context;

import nh.b_2;

import xi.a_2;

public final class PlayerModule_ProvideUserAgentFactory implements a_2 {
  private final PlayerModule module;

  private final a_2<Context> contextProvider;

  public PlayerModule_ProvideUserAgentFactory(PlayerModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The module computes the user agent from a Context fetched on each call; nothing is cached
    // here.
    return provideUserAgent(module, contextProvider.get());
  }

  public static PlayerModule_ProvideUserAgentFactory create(PlayerModule module,
      a_2<Context> contextProvider) {
    return new PlayerModule_ProvideUserAgentFactory(module, contextProvider);
  }

  /**
   * Static, so the user agent can be built without a factory instance.
   */
  public static String provideUserAgent(PlayerModule instance, Context context) {
    return b_2.c(instance.provideUserAgent(context));
  }
}
