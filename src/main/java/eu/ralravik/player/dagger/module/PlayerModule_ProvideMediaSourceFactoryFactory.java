package eu.ralravik.player.dagger.module;

import com.google.android.exoplayer2.source.e0_2;

import nh.b_2;

import xi.a_2;

public final class PlayerModule_ProvideMediaSourceFactoryFactory implements a_2 {
  private final PlayerModule module;

  private final a_2<String> userAgentProvider;

  public PlayerModule_ProvideMediaSourceFactoryFactory(PlayerModule module,
      a_2<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public e0_2 get() {
    // The user agent is fetched on every get, so each new media source factory uses whatever that
    // provider currently returns.
    return provideMediaSourceFactory(module, userAgentProvider.get());
  }

  public static PlayerModule_ProvideMediaSourceFactoryFactory create(PlayerModule module,
      a_2<String> userAgentProvider) {
    return new PlayerModule_ProvideMediaSourceFactoryFactory(module, userAgentProvider);
  }

  public static e0_2 provideMediaSourceFactory(PlayerModule instance, String userAgent) {
    return b_2.c(instance.provideMediaSourceFactory(userAgent));
  }
}
