/*
 * Supplies ExoPlayer's MediaSourceFactory for Dagger by passing a user agent string from its
 * provider to PlayerModule.provideMediaSourceFactory, then checking the result for null.
 */
package eu.ralravik.player.dagger.module;

import dagger.internal.Factory;
import com.google.android.exoplayer2.source.MediaSourceFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideMediaSourceFactoryFactory implements Factory<MediaSourceFactory> {
  private final PlayerModule module;

  private final Provider<String> userAgentProvider;

  public PlayerModule_ProvideMediaSourceFactoryFactory(PlayerModule module,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public MediaSourceFactory get() {
    // The user agent is fetched on every get(), so the module method runs once per request.
    return provideMediaSourceFactory(module, userAgentProvider.get());
  }

  public static PlayerModule_ProvideMediaSourceFactoryFactory create(PlayerModule module,
      Provider<String> userAgentProvider) {
    return new PlayerModule_ProvideMediaSourceFactoryFactory(module, userAgentProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException via checkNotNullFromProvides.
   */
  public static MediaSourceFactory provideMediaSourceFactory(PlayerModule instance, String userAgent) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSourceFactory(userAgent));
  }
}
