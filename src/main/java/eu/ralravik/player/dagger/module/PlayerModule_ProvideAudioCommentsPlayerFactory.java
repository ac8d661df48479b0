/*
 * Obtains an AudioCommentsPlayer for Dagger by delegating to
 * PlayerModule.provideAudioCommentsPlayer rather than to a constructor. That module method
 * combines three other bindings: a SimpleExoPlayerCreator, which its own module method builds from
 * a Context; an ExoPlayer MediaSourceFactory, which its module method builds from a user agent
 * string; and a NotificationBuilderProvider. The module instance is held directly, while the three
 * inputs are resolved from providers on each get().
 */
package eu.ralravik.player.dagger.module;

import dagger.internal.Factory;
import com.google.android.exoplayer2.source.MediaSourceFactory;

import eu.ralravik.player.feature.audioComments.AudioCommentsPlayer;
import eu.ralravik.player.feature.audioComments.NotificationBuilderProvider;
import eu.ralravik.player.feature.audioComments.SimpleExoPlayerCreator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideAudioCommentsPlayerFactory implements Factory<AudioCommentsPlayer> {
  private final PlayerModule module;

  private final Provider<SimpleExoPlayerCreator> simpleExoPlayerCreatorProvider;

  private final Provider<MediaSourceFactory> mediaSourceFactoryProvider;

  private final Provider<NotificationBuilderProvider> notificationBuilderProvider;

  public PlayerModule_ProvideAudioCommentsPlayerFactory(PlayerModule module,
      Provider<SimpleExoPlayerCreator> simpleExoPlayerCreatorProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider) {
    this.module = module;
    this.simpleExoPlayerCreatorProvider = simpleExoPlayerCreatorProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public AudioCommentsPlayer get() {
    // Each call resolves all three providers and invokes the module again, so a new player results
    // unless the module method itself returns a shared one.
    return provideAudioCommentsPlayer(module, simpleExoPlayerCreatorProvider.get(), mediaSourceFactoryProvider.get(), notificationBuilderProvider.get());
  }

  public static PlayerModule_ProvideAudioCommentsPlayerFactory create(PlayerModule module,
      Provider<SimpleExoPlayerCreator> simpleExoPlayerCreatorProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider) {
    return new PlayerModule_ProvideAudioCommentsPlayerFactory(module, simpleExoPlayerCreatorProvider, mediaSourceFactoryProvider, notificationBuilderProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException here,
   * so a null never reaches whoever requested the player.
   */
  public static AudioCommentsPlayer provideAudioCommentsPlayer(PlayerModule instance,
      SimpleExoPlayerCreator simpleExoPlayerCreator, MediaSourceFactory mediaSourceFactory,
      NotificationBuilderProvider notificationBuilderProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioCommentsPlayer(simpleExoPlayerCreator, mediaSourceFactory, notificationBuilderProvider));
  }
}
